package unnamed

import android.os.Vibrator
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The screens' point and video-reward helpers.
 */
class AppHelper {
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
