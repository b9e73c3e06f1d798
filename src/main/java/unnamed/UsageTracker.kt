package unnamed

/** The uptime of the last tracked use; -1 until one is recorded. */
class UsageTracker {
    @JvmField
    var lastUptime = -1L

    companion object {
        private val instance = UsageTracker()

        @JvmStatic
        fun getInstance(): UsageTracker = instance
    }
}
