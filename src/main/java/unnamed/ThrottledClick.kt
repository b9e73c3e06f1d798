package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that drops taps coming within [interval] ms of the last one it let through. */
fun View.setThrottledClickListener(interval: Long, action: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval) {
            last = now
            action(v)
        }
    }
}
