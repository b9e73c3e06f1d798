/*
 * Routes feed, interstitial, reward-video and splash ad requests to the SQAdBridge in adBridge,
 * after checking login, the isNetworkAvailable() flag and SQAdManager.isOnlySplashAd(). Both
 * lateinit fields must be set before any show call, or Kotlin throws
 * UninitializedPropertyAccessException. When a gate skips the ad, most methods still run the
 * caller's completion callbacks so its flow continues: onClose for interstitials, onReward then
 * always for reward video, onNext or finish for splash. Only the feed call returns with no
 * callback.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.splash.SplashActivity

class AdDisplayController : AdManager {
    lateinit var adBridge: SQAdBridge
    lateinit var activity: AdBaseActivity<*, *>

    /**
     * 信息流
     */
    override fun showFeedAd(
        container: ViewGroup?,
        callback: Callback?,
        from: String,
        shouldSplash: Boolean,
        isUpdate: Boolean,
    ) {/*是否隐藏广告*/
        // Skips the feed when not logged in, when isNetworkAvailable() returns true, or when only
        // splash ads are on, and tells the caller nothing.
        if (!AppUtils.config.isLoggedIn() || AppUtils.config.isNetworkAvailable() || SQAdManager.isOnlySplashAd()) {
            return
        }

        adBridge.startFeed(
            activity,
            container,
            object : FeedAdListener {

                override fun onSingleLoaded(ad: TTFeedAd) {
                    super.onSingleLoaded(ad)
                    ad.getAdView()
                }

            }, from, shouldSplash, isUpdate
        )
    }

    /**
     * 插屏广告
     */
    override fun showInterstitialAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {

        // Same gate as the feed, but onClose runs so the caller goes on as if the ad had closed.
        if (!AppUtils.config.isLoggedIn() || AppUtils.config.isNetworkAvailable() || SQAdManager.isOnlySplashAd()) {
            onClose.invoke()
            return
        }

        // The bridge takes loaded, shown, closed in that order, unlike this method's parameters;
        // each callback is posted with runOnUiThread.
        adBridge.startInterstitial(
            activity,
            { activity.runOnUiThread { onLoaded() } },
            { activity.runOnUiThread { onShow() } },
            { activity.runOnUiThread { onClose() } })
    }

    /**
     * 激励视频广告
     */
    override fun showRewardVideo(
        muteAudio: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        noToast: Boolean,
    ) {

        // Not logged in, or only splash ads: the reward is granted at once and always runs after
        // it, with no ad shown.
        if (!AppUtils.config.isLoggedIn()) {
            onReward.invoke()
            always.invoke()
        } else {
            if (SQAdManager.isOnlySplashAd()) {
                onReward.invoke()
                always.invoke()
            } else {
                // Bridge callbacks are shown, invalid, rewarded; each end path runs always after
                // its own callback, and none is posted to the UI thread.
                adBridge.startRewardVideo(activity, { onShow() }, {
                    inValid()
                    always()
                }, {
                    onReward()
                    always()
                }, null, muteAudio)
            }
        }
    }

    /**
     * 开屏广告(冷启动): onNext goes on once the splash ad is done, or at once when ads are off.
     */
    fun showSplashAd(activity: SplashActivity, container: FrameLayout, onShow: () -> Unit, onNext: SplashStartAction) {
        // A splash ad starts only when isNetworkAvailable() is false and the user is logged in.
        if (!AppUtils.config.isNetworkAvailable() && AppUtils.config.isLoggedIn()) {
            adBridge.startSplash(activity, container, onShow) { onNext.invoke() }
        } else {
            onNext.invoke()
        }
    }

    /**
     * 开屏广告(热启动)
     */
    fun showHotLaunchSplash(
        activity: FragmentActivity,
        container: FrameLayout?,
        onShow: () -> Unit,
        finish: () -> Unit
    ) {
        // Same gate as the cold launch; finish goes straight to the bridge.
        if (!AppUtils.config.isNetworkAvailable() && AppUtils.config.isLoggedIn()) {
            adBridge.startHotLaunchSplash(activity, container, onShow, finish)
        } else {
            finish.invoke()
        }
    }

}
