package unnamed

/**
 * Builds log and message texts.
 */
object MessageBuilder {
    fun buildPrefix(deviceInfo: Pair<String, String>): String = "device: ${deviceInfo.first}"

    fun buildSuffix(deviceInfo: Pair<String, String>): String = "system: ${deviceInfo.second}"

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** The user id as it goes into an invite link. */
    @JvmStatic
    fun encodeId(id: Any?): String = java.net.URLEncoder.encode(id.toString(), "UTF-8")
}
