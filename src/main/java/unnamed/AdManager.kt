/*
 * Declares the three ad calls a screen makes. Its companion gathers static entry points, marked
 * JvmStatic for Java callers, that all end in one of those calls on an AdBaseActivity. The feed
 * and banner variants meet in showAd with a container, the reward variants in showRewardAd, and
 * the interstitial variants in showAd with onClose.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.jallenia.videoduoduo.ad.base.AdBaseActivity

/**
 * The ad calls a screen makes: interstitial, reward video and feed ad. AdDisplayController does
 * the work; AdBaseActivity hands each call on to it.
 */
interface AdManager {
    fun showInterstitialAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit)

    /**
     * Kotlin callers may leave out always and isShortPlay, which default to a no-op and false.
     */
    fun showRewardVideo(
        showLoading: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit = {},
        isShortPlay: Boolean = false
    )

    fun showFeedAd(container: ViewGroup?, onAdShow: Callback?, from: String, useCacheFirst: Boolean, loop: Boolean)

    /**
     * The screens' ad calls: feed/banner ads go into a container, reward ads pay through their reward
     * callback, the others show an interstitial and go on when it closes.
     */
    companion object {
        /** A feed (banner) ad in the container. */
        @JvmStatic
        fun showAd(activity: AdBaseActivity<*, *>, container: View?, from: String?, adPosId: Int) =
            activity.showFeedAd(container as? ViewGroup, null, from ?: adPosId.toString(), false, false)

        // Goes to showAd with the label banner, which becomes the from value given to showFeedAd,
        // with cache-first and looping both off.
        @JvmStatic
        fun loadBanner(activity: AdBaseActivity<*, *>, container: View?, config: Any?, adPosId: Int) =
            showAd(activity, container, "banner", adPosId)

        // A feed request with the feed label and position 0.
        @JvmStatic
        fun loadFeedAd(activity: AdBaseActivity<*, *>, container: View?) = showAd(activity, container, "feed", 0)

        // The same banner request as loadBanner, with position 0.
        @JvmStatic
        fun showBanner(activity: AdBaseActivity<*, *>, container: View?) = showAd(activity, container, "banner", 0)

        // The same banner request as loadBanner.
        @JvmStatic
        fun showBanner(activity: AdBaseActivity<*, *>, container: View?, config: Any?, adPosId: Int) =
            showAd(activity, container, "banner", adPosId)

        // The same banner request as loadBanner.
        @JvmStatic
        fun showBannerAd(activity: AdBaseActivity<*, *>, container: View?, config: Any?, adPosId: Int) =
            showAd(activity, container, "banner", adPosId)

        // A feed request through showAd with the feed label.
        @JvmStatic
        fun showAdView(activity: AdBaseActivity<*, *>, container: View?, config: Any?, adPosId: Int) =
            showAd(activity, container, "feed", adPosId)

        // The same feed request as showAdView.
        @JvmStatic
        fun showAdForActivity(activity: AdBaseActivity<*, *>, adContainer: View?, adConfigViewData: Any?, adPosId: Int) =
            showAd(activity, adContainer, "feed", adPosId)

        /** A reward video: onReward runs once the reward is granted, onClose (if any) at the end. */
        @JvmStatic
        fun showRewardAd(
            activity: AdBaseActivity<*, *>,
            showLoading: Boolean,
            config: Any?,
            onReward: () -> Unit,
            onClose: (() -> Unit)? = null,
            adPosId: Int = 0
        ) = activity.showRewardVideo(showLoading, {}, onReward, {}, { onClose?.invoke() })

        // With defaults for showLoading and config, Kotlin callers can pass just onReward.
        @JvmStatic
        fun showRewardVideo(
            activity: AdBaseActivity<*, *>,
            showLoading: Boolean = false,
            config: Any? = null,
            onReward: () -> Unit,
            onClose: (() -> Unit)? = null,
            adPosId: Int = 0
        ) = showRewardAd(activity, showLoading, config, onReward, onClose, adPosId)

        // The same reward path as showRewardAd, with every argument required.
        @JvmStatic
        fun showAd(
            activity: AdBaseActivity<*, *>,
            showLoading: Boolean,
            config: Any?,
            onReward: () -> Unit,
            onClose: (() -> Unit)?,
            adPosId: Int
        ) = showRewardAd(activity, showLoading, config, onReward, onClose, adPosId)

        // Passes no config, no onClose and position 0, so nothing but the reward callback runs for
        // this video.
        @JvmStatic
        fun showAd(activity: AdBaseActivity<*, *>, isShowLoadingDialog: Boolean, onRewardVerify: () -> Unit) =
            showRewardAd(activity, isShowLoadingDialog, null, onRewardVerify)

        /** An interstitial; onClose runs when it closes. */
        @JvmStatic
        fun showAd(activity: AdBaseActivity<*, *>, onClose: (() -> Unit)?, adPosId: Int) =
            activity.showInterstitialAd({}, { onClose?.invoke() }, {})

        // With closeActivity true, the activity finishes once the interstitial closes; with false,
        // closing does nothing more.
        @JvmStatic
        fun showAd(activity: AdBaseActivity<*, *>, closeActivity: Boolean, adPosition: Any?) =
            showAd(activity, { if (closeActivity) activity.finish() }, 0)

        // callback runs when the interstitial closes.
        @JvmStatic
        fun showAd(activity: AdBaseActivity<*, *>, bundle: Any?, callback: () -> Unit, isRegisterBus: Boolean) =
            showAd(activity, callback, 0)

        // An interstitial with nothing run on close.
        @JvmStatic
        fun showInterstitial(activity: AdBaseActivity<*, *>) = showAd(activity, null, 0)

        // The resume ad is the same interstitial; onClose runs when it closes.
        @JvmStatic
        fun showResumeAd(activity: AdBaseActivity<*, *>, onClose: (() -> Unit)?) = showAd(activity, onClose, 0)
    }
}
