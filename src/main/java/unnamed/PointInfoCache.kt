package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean

/** The balance the backend last answered, and the sign-in counters shown beside it. */
object PointInfoCache {
    @JvmStatic
    var pointInfo: PointInfoBean = PointInfoBean()

    @JvmStatic
    var continuityDays: Int = 0

    @JvmStatic
    var signInCount: Int = 0
}
