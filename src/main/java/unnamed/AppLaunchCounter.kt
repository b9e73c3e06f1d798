package unnamed

/**
 * Start state of the content SDK: whether its start succeeded, and how many starts have failed
 * (the main screen starts it only while fewer than 3 have); and the display-metrics fields cache.
 */
object AppLaunchCounter {
    @JvmField
    var started = false

    @JvmField
    var retryCount = 0

    /** DisplayMetrics fields of the Resources class, found once by DisplayMetricsFixer. */
    @JvmField
    var metricsFields: MutableList<java.lang.reflect.Field>? = null
}
