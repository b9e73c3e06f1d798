package unnamed

import android.util.Log

/**
 * The app's debug log.
 */
object AppLogger2 {
    private const val TAG = "VideoDuoDuo"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logWithLevel(level: Int, msg: String) {
        Log.println(level, TAG, msg)
    }

    fun logError(error: Throwable?, msg: String) {
        Log.e(TAG, msg, error)
    }
}
