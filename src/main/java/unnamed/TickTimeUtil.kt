/*
 * One shared instance logs, at each part mark, the time elapsed since the previous mark.
 */
package unnamed

import android.os.SystemClock

/**
 * Logs how long each part of building the ad configuration took.
 */
class TickTimeUtil {
    private var last = 0L

    fun startPart() = tick("start")
    fun startSplashPart() = tick("splash")
    fun startRewardVideoPart() = tick("reward video")
    fun startInterstitialPart() = tick("interstitial")
    fun startFeedPart() = tick("feed")
    fun startFullPart() = tick("full")

    private fun tick(part: String) {
        val now = SystemClock.elapsedRealtime()
        // A zero last means no earlier mark, so the first call only records the time; marks at 500
        // and 740 ms log 240.
        if (last != 0L) AppLogger.log("TickTimeUtil", "$part after ${now - last} ms")
        last = now
    }

    companion object {
        private val instance = TickTimeUtil()

        @JvmStatic
        fun getInstance(): TickTimeUtil = instance
    }
}
