package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within [interval] ms of the last one it passed on. */
fun View.setThrottledClickListener(interval: Long, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            block(v)
        }
    }
}
