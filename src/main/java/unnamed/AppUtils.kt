package unnamed

import com.jallenia.videoduoduo.App

/**
 * The application's callbacks, and whether channel 004 shows its money screens (set from the app config).
 */
object AppUtils {
    lateinit var config: App
    var enabled: Boolean = false
}
