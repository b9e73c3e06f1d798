package unnamed

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread: at once when already there, else posted to it. */
object ThreadUtils {
    private val main = Handler(Looper.getMainLooper())

    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
