package unnamed

import android.os.SystemClock
import com.jallenia.ad.util.MMKVUtil
import kotlin.math.abs

object AppPrefs {
    private const val KEY_IS_ASCRIBE_USER = "isAscribeUser"    // 是否归属用户
    private const val KEY_DEVICE_START_TIME = "deviceStartTime"
    private const val KEY_APP_OAID  = "appOaid"
    private const val KEY_BLACK = "isBlack"

    @JvmField
    var deviceOaidCache: String = ""
    @JvmField
    var cachedUser: InitHelperRunner? = null

    var userId: String = ""

    /** The OAID SDK's certificate file in the assets. */
    var certFileName: String = ""

    /**
     * Takes the stored app OAID as the device's until the OAID SDK reports one; with the application
     * (the splash), it also prepares the ad start-up for the channel.
     */
    fun init(application: android.app.Application? = null, channel: String = AppConfig.aliasCode) {
        deviceOaidCache = getAppOaid()
        if (application != null) cachedUser = InitHelperRunner(channel)
    }

    fun getDeviceOaid(): String = deviceOaidCache

    val isAscribing: Boolean get() = isAscribeUser()

    /**
     * 是否为归属用户
     */
    @JvmStatic
    fun isAscribeUser(): Boolean {
        // Only the string "1" counts as true; the default "0" gives false.
        return (MMKVUtil.get(KEY_IS_ASCRIBE_USER, "0") as String) == "1"
    }

    @Volatile
    private var lock = Any()

    /**
     * 获取设备开机时间戳，单位：毫秒 (ms)
     */
    fun getDeviceStartTime(): Long {
        // Holds the read, compare and save together across threads.
        synchronized(lock) {
            val storedStartTime = MMKVUtil.get(KEY_DEVICE_START_TIME, 0L) as Long
            // Wall clock minus time since boot; e.g. 1,000,000 ms now and 400,000 ms since boot
            // gives 600,000.
            val currentStartTime =
                System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000

            // 判断 currentStartTime 是否在 storedStartTime 前后5秒范围内
            return if (abs(currentStartTime - storedStartTime) <= 5000) {
                // Within 5000 ms the stored value is kept, so small clock drift returns a stable
                // result.
                storedStartTime
            } else {
                // 更新 storedStartTime 为 currentStartTime，并返回它
                MMKVUtil.save(KEY_DEVICE_START_TIME, currentStartTime)
                currentStartTime
            }
        }
    }


    /**
     * 获取oaid
     */
    fun getAppOaid(): String {
        return MMKVUtil.get(KEY_APP_OAID, "") as String
    }

    @JvmStatic
    fun isBlack(): Boolean {
        AppLogger.log(
            "AdHelperTag", "isBlackAd():" + (MMKVUtil.get(
                KEY_BLACK, ""
            ) as String)
        );

        // A missing key reads as "" and gives false.
        return (MMKVUtil.get(KEY_BLACK, "") as String) == "1"
    }
}
