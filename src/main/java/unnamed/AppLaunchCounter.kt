package unnamed

/**
 * Start state of the content SDK: whether its start succeeded, and how many starts have failed
 * (the main screen starts it only while fewer than 3 have).
 */
object AppLaunchCounter {
    @JvmField
    var started = false

    @JvmField
    var retryCount = 0
}
