package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Process-wide helpers; lastElapsed is when the current foreground stretch of use started (0: not started).
 */
object NetworkUtils2 {
    @JvmField
    var lastElapsed: Long = 0L

    /** Throws when a date-time field's value lies outside [lower, upper]. */
    @JvmStatic
    fun checkRangeOf(field: Any, value: Int, lower: Int, upper: Int) {
        require(value in lower..upper) { "Value $value for $field must be in the range [$lower,$upper]" }
    }

    /** Clicks on [view] run [action], except those within [intervalMillis] of the last one that ran. */
    @JvmStatic
    fun throttleClick(intervalMillis: Long, view: View, action: (View) -> Unit) {
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == null || now - last!! >= intervalMillis) {
                last = now
                action(it)
            }
        }
    }
}
