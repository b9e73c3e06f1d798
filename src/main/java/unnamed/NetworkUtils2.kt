package unnamed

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

    /** Runs [action] on a click unless the view's previous accepted click was less than [interval] ms ago. */
    @JvmStatic
    fun setThrottledClickListener(interval: Long, view: android.view.View, action: (android.view.View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= interval) {
                last = now
                action(it)
            }
        }
    }
}
