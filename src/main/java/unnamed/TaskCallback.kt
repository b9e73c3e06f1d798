/*
 * Callback receiving a TaskType when the task changes, plus a finish signal.
 */
package unnamed

import com.jallenia.startover_lib.taskchain.TaskType

interface TaskCallback {
    fun onTaskChanged(type: TaskType)
    fun onFinished()
}
