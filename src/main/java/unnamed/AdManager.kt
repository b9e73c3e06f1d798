package unnamed

import android.view.ViewGroup

/**
 * The ad calls a screen makes: interstitial, reward video and feed ad. AdDisplayController does
 * the work; AdBaseActivity hands each call on to it.
 */
interface AdManager {
    fun showInterstitialAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit)

    fun showRewardVideo(
        showLoading: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit = {},
        isShortPlay: Boolean = false
    )

    fun showFeedAd(container: ViewGroup?, onAdShow: Callback?, from: String, useCacheFirst: Boolean, loop: Boolean)
}
