/*
 * The request map comes from MapBuilder, with the task type added as text under dailyType; the
 * function returns whatever execute yields.
 */
package unnamed

import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

// 提交每日任务，领取任务积分
suspend fun completeDayTaskSuspend(task: TaskCenterData.PointDailyTask): Any? {
    val hashMap = MapBuilder.build(Unit).apply {
        put("dailyType", task.type.toString())
    }
    return execute { api.receiveDailyTaskPoint(hashMap) }
}
