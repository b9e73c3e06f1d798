package unnamed

/**
 * The day's ad revenue (eCPM sum the ad library reports) a user must reach before a task-gated withdrawal tier
 * opens; below it the withdrawal screen shows "名额已满".
 */
object CPMUtil {
    @JvmField
    var CPM: Double = 10.0
}
