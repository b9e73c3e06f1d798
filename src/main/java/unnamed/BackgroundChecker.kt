package unnamed

/**
 * Tells whether the app came back from the background: the usage clock (NetworkUtils2.lastElapsed)
 * restarts with each foreground stretch.
 */
object BackgroundChecker {
    private var seenStart = 0L

    /** Runs [onReturn] when a new foreground stretch began since the last check. */
    fun check(onReturn: () -> Unit) {
        val start = NetworkUtils2.lastElapsed
        if (seenStart != 0L && start != seenStart) onReturn()
        seenStart = start
    }
}
