package unnamed

/**
 * Hears how the ad start-up ended: skipped (no consent on the blacklist, or not attributed), or attributed to
 * another channel.
 */
interface AdListener {
    fun onInitSkipped() {}

    fun onAscribeChannel(channel: String) {}
}
