package unnamed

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

    @JvmStatic
    fun setThrottledClickListener(interval: Long, view: View, action: (View) -> Unit) =
        view.setThrottledClickListener(interval, action)

    /** The same throttled click, under the name the SMS screen calls. */
    @JvmStatic
    fun throttleClick(intervalMillis: Long, view: View, action: (View) -> Unit) =
        view.setThrottledClickListener(intervalMillis, action)

    /** The foreground use withdrawing needs, in ms: the server's countdown_limit_time seconds, else 15 minutes. */
    @JvmStatic
    fun getCountdownLimitMillis(): Long {
        val seconds = SpStore.get("countdown_limit_time", 0) as Int
        return (if (seconds > 0) seconds else 900) * 1000L
    }
}
