package unnamed

/**
 * Process-wide helpers; lastElapsed is when the current foreground stretch of use started (0: not started).
 */
object NetworkUtils2 {
    @JvmField
    var lastElapsed: Long = 0L
}
