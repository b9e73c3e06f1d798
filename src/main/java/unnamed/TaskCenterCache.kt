package unnamed

import com.jallenia.videoduoduo.bean.TaskCenterData

/** The task centre the backend last answered (sign-in state, daily tasks). */
object TaskCenterCache {
    @JvmStatic
    var taskCenter: TaskCenterData = TaskCenterData()
}
