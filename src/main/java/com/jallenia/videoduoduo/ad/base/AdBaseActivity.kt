/*
 * Gives activities one place to show ads. Each instance owns an AdDisplayController, wires it to
 * itself and an SQAdBridge in onCreate, and forwards the AdManager interstitial, reward-video and
 * feed calls, plus splash and hot-launch splash requests, to it. The shared
 * HotLaunchState.interstitialPending flag is consumed in onResume to show one interstitial, and it
 * is cleared in finish and onBackPressed. Resources come back with font scale pinned to 1. A
 * static helper shows a reward video that opens a busy dialog when the reward is invalid.
 */
package com.jallenia.videoduoduo.ad.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.jallenia.videoduoduo.ui.splash.SplashActivity
import unnamed.AdDisplayController
import unnamed.AdManager
import unnamed.Callback
import unnamed.EmptyAction
import unnamed.SplashStartAction

/**
 * 广告基类Activity
 * 封装广告显示逻辑，简化子类使用
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : 
    BaseActivity<VM, DB>(), AdManager {
    
    /**
     * One controller per activity instance; every ad method below delegates to it, so it must be
     * wired up before any of them is called.
     */
    private val adHelper = AdDisplayController()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are assigned before super.onCreate, so the controller already holds them
        // during anything that call runs.
        adHelper.activity = this
        adHelper.adBridge = SQAdBridge(this)
        super.onCreate(savedInstanceState)
    }
    
    override fun onResume() {
        super.onResume()

        // 热启动标记逻辑
        if (HotLaunchState.interstitialPending) {
            // The flag is cleared before showing, so a later resume does not show the interstitial
            // a second time.
            HotLaunchState.interstitialPending = false
            // 展示热启动插屏广告
            showInterstitialAd(
                onShow = { },
                onClose = { },
                onLoaded = { }
            )
        }

        // 从后台返回时通知子类
        if (SQAdManager.isFromBack()){
            // Hook for subclasses; it is called only when SQAdManager.isFromBack() returns true on
            // this resume.
            onBackgroundReturn()
        }
    }
    
    /** * 显示插屏广告*/
    override fun showInterstitialAd(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) = adHelper.showInterstitialAd(onShow, onClose, onLoaded)

    /**
     * 显示激励视频广告
     * @param showLoading 是否显示加载状态
     * @param onShow 广告显示时的回调
     * @param onReward 奖励成功时的回调
     * @param inValid 奖励失败时的回调
     * @param always 最终回调
     * @param isShortPlay 是否为短视频
     */
    override fun showRewardVideo(
        showLoading: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isShortPlay: Boolean
    ) {
        adHelper.showRewardVideo(showLoading, onShow, onReward, inValid, always, isShortPlay)
    }

    /**
     * 显示信息流广告
     * @param container 广告容器
     * @param onAdShow 广告显示回调
     * @param from 来源标识
     * @param useCacheFirst 是否优先使用缓存
     * @param loop 是否循环加载
     */
    override fun showFeedAd(
        container: ViewGroup?,
        onAdShow: Callback?,
        from: String,
        useCacheFirst: Boolean,
        loop: Boolean
    ) {
        adHelper .showFeedAd(container, onAdShow, from, useCacheFirst, loop)
    }


    
    /**
     * The target activity is passed in and may differ from this one; the result is reported
     * through the hot-launch callback.
     */
    fun showAdForActivity(
        activity: FragmentActivity,
        adContainer: FrameLayout?,
        onAdShow: () -> Unit,
        callback: HotLaunchCallback
    ) {
        adHelper.showHotLaunchSplash(activity, adContainer, onAdShow, callback)
    }

    fun showSplashAd(activity: SplashActivity, adContainer: FrameLayout, onAdShow: () -> Unit, jumpToMainActivity: SplashStartAction) {
        adHelper.showSplashAd(activity,adContainer,onAdShow,jumpToMainActivity)
    }

    override fun finish() {
        // Clears the shared flag so a pending hot-launch interstitial is not shown by a later
        // onResume that reads it.
        HotLaunchState.interstitialPending = false
        super.finish()
    }
    
    override fun getResources(): Resources {
        //强制设置字体比例为1
        val resources = super.getResources()
        val configuration = resources.configuration
        // The fontScale is reset only when it differs from 1, so text sizes ignore the system font
        // setting, for example 1.3 becomes 1.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
    
    /**
     * 重写onBackPressed方法，处理返回键事件
     */
    override fun onBackPressed() {
        // 重置热启动标记
        HotLaunchState.interstitialPending = false
        super.onBackPressed()
    }

    open fun onBackgroundReturn(){
    }
    
    companion object{
        /**
         * 实现的回调接口
         */
        private class ShowRewardTipAction(private val activity: AdBaseActivity<*,*>) : OnRewardVideoInvalidListener {
                /**
                 * Shows the busy prompt on the given activity's support fragment manager when the
                 * reward video reports an invalid result.
                 */
                override fun invoke() {
                    PromptDialog.showBaseDialog(
                        parentFragmentManager = activity.supportFragmentManager,
                        title = "提示",
                        text = "广告服务繁忙"
                    )
            }
        }


        @JvmStatic
        fun showRewardAd(activity: AdBaseActivity<*,*>, onClose: () -> Unit) {
            // Positional arguments pass EmptyAction as onShow, onClose as onReward and the busy tip as
            // inValid; always and isShortPlay take the defaults declared in AdManager.
            activity.showRewardVideo(
                false,
                EmptyAction,
                onClose,
                ShowRewardTipAction(activity)
            )
        }


    }
}
