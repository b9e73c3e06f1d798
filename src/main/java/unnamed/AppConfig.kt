package unnamed

import android.os.Build

/**
 * App-wide settings: version, channel (aliasCode) and the device description.
 */
object AppConfig {
    const val TAG = "AppConfig"
    const val appId = "96"
    var versionName: String = ""
    @JvmField
    var aliasCode: String = "001"
    var deviceInfo: Pair<String, String> = Pair("", "")

    /** The device model and its system version. */
    fun buildDeviceInfo(): Pair<String, String> =
        Pair("${Build.MANUFACTURER} ${Build.MODEL}", "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")

    /** Launch facts: new user, first launch of the day. */
    val config = LaunchConfig()
}
