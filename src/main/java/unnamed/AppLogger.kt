/*
 * Writes the app's messages to logcat under the tag VideoDuoDuo or a caller's tag.
 */
package unnamed

import android.util.Log

/**
 * The app's debug log.
 */
object AppLogger {
    private const val TAG = "VideoDuoDuo"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logWithLevel(level: Int, msg: String) {
        Log.println(level, TAG, msg)
    }

    fun logError(error: Throwable?, msg: String) {
        Log.e(TAG, msg, error)
    }

    /**
     * Only logWithTag checks this set; log(tag, msg) still writes under a disabled tag.
     */
    private val disabledTags = HashSet<String>()

    /** Stops logging under the tag. */
    fun disable(tag: String) {
        disabledTags.add(tag)
    }

    fun logWithTag(tag: String, msg: String) {
        if (tag !in disabledTags) Log.d(tag, msg)
    }
}
