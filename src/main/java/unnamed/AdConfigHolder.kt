package unnamed

/**
 * Holds the ad-config provider that ad start-up reads.
 */
object AdConfigHolder {
    lateinit var config: AdConfigProvider
}
