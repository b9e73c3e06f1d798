package unnamed

import android.content.Context
import android.os.Vibrator
import java.math.BigDecimal
import java.math.RoundingMode
import com.jallenia.ad.config.AdConfig

/**
 * What App answers as the ad SDK's AdConfigProvider: the app's id, channel and version, and the
 * agreement flag. The ad configuration itself is built by AdConfigProviderImpl, which joins App once
 * the splash screens it names are in the build (build-skip.txt).
 */
class AppHelper {
    fun getChannel(): String? = AppConfig.aliasCode

    fun getAppKey(): String? = AppConfig.appId

    fun getVersion(): String? = AppConfig.versionName

    fun isDebug(): Boolean = SpStore.get("isAgreePolicy", false) as Boolean

    fun isAdEnabled(): Boolean = !AppPrefs.isBlack()

    fun onAppStart() {}

    fun onAppReady() {}

    fun onExit() {}

    fun getAdConfig(context: Context): AdConfig =
        throw IllegalStateException("AdConfigProviderImpl is not in the build yet")

    companion object {
        /** Points as the screens show them: whole points, rounded half-up from [scale] places. */
        @JvmStatic
        fun scaleByPoints(points: Int, scale: Int): Int =
            BigDecimal(points).setScale(scale).setScale(0, RoundingMode.HALF_UP).toInt()

        /** Today's count of finished video-reward circles. */
        @JvmStatic
        fun getCircleCountKey(): String = "video_circle_num:" + TimeUtils.getTodayDate()

        /** Whether today's circle reward has shown by itself (1) or not (0). */
        @JvmStatic
        fun getAutoShowCircleRewardKey(): String = "auto_show_circle_reward:" + TimeUtils.getTodayDate()

        /** The vibrator the circle reward buzzes with, looked up once. */
        @JvmStatic
        var vibrator: Vibrator? = null
    }
}
