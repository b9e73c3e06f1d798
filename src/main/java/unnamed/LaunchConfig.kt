package unnamed

/**
 * Launch facts of this install: the day of the first launch and the day of the last one. A user is
 * new on the day of the first launch; [refresh] records the current launch.
 */
class LaunchConfig {

    /** True on the day the app was first launched (and before any launch was recorded). */
    fun isNewUser(): Boolean {
        val firstLaunchTime = SpStore.get("first_launch_time", 0L) as Long
        return firstLaunchTime == 0L || TimeUtils.isToday(firstLaunchTime)
    }

    /** True when no launch has been recorded yet today. */
    fun isFirstLaunchOfDay(): Boolean =
        !TimeUtils.isToday(SpStore.get("last_launch_time", 0L) as Long)

    /** Records this launch (and the first launch, once). */
    fun refresh() {
        val now = System.currentTimeMillis()
        if (SpStore.get("first_launch_time", 0L) as Long == 0L) SpStore.put("first_launch_time", now)
        SpStore.put("last_launch_time", now)
    }
}
