/*
 * Wraps a Runnable as a scheduler task stamped with a submission time and a TaskContext, so the
 * context can be notified once the work is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.scheduling.TaskContext

class RunnableTask(@JvmField val task: Runnable, timeMillis: Long, context: TaskContext) :
    TimedRunnable(timeMillis, context) {
    /**
     * finally tells context the task is done, even when task throws.
     */
    public override fun run() {
        try {
            task.run()
        } finally {
            context.afterTask()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder("Task[")
        // Renders as Task[<simple class name>@<hex address of task>, <inherited id>, <context>]
        // for debugging and logs.
        sb.append(task.javaClass.getSimpleName()).append('@').append(task.hexAddress)
        sb.append(", ").append(id).append(", ").append(context)
        sb.append(']')
        return sb.toString()
    }
}
