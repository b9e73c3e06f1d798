package unnamed

/** Which log type is dumped now, and how much logcat a dump takes. */
class LogConfig {
    var logcatDumpCount = 500
    var logcatLevel = "W"

    companion object {
        val instance = LogConfig()
        var logType: String? = null

        fun currentLogType(): String? = logType
    }
}
