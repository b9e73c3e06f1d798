package unnamed

import com.jallenia.videoduoduo.App

/**
 * The application's callbacks, and whether channel 004 shows its money screens (set from the app config).
 */
object AppUtils {
    lateinit var config: App
    var enabled: Boolean = false
    /** Today's withdraw ad (CPM) limit from the point info. */
    var counter: Int = 0
}
