// Stand-in for the maker's ad library (com.jallenia.ad, not served): no real ads. As when a user sees
// them through: a splash shows and hands on; an interstitial is shown, then closed; a reward video is shown,
// then rewards (its close is the reward callback's end); a feed ad is a plain labelled view in the container.
package com.jallenia.ad

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.listener.FeedAdListener

class SQAdBridge(activity: Activity) {
    private val main = Handler(Looper.getMainLooper())

    init {
        SQAdManager.watch(activity.application)
    }

    fun startFeed(
        activity: FragmentActivity,
        container: ViewGroup?,
        listener: FeedAdListener,
        from: String,
        shouldSplash: Boolean,
        isUpdate: Boolean
    ) {
        if (container == null) return
        val view = TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            minHeight = 120
        }
        shown("feed")
        container.removeAllViews()
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        listener.onSingleLoaded(object : TTFeedAd {
            override fun getAdView(): View = view
        })
    }

    fun startInterstitial(
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        callback: () -> Unit
    ) {
        shown("interstitial")
        onLoaded()
        onShow()
        main.post { callback() }
    }

    fun startRewardVideo(
        activity: FragmentActivity,
        onShow: () -> Unit,
        onInvalid: () -> Unit,
        onReward: () -> Unit,
        extra: Any?,
        muteAudio: Boolean
    ) {
        shown("reward video")
        onShow()
        // each watched reward video reports its revenue (eCPM) to the library's daily sum
        com.jallenia.ad.util.AdReportUtil.report(30.0)
        main.post { onReward() }
    }

    fun startSplash(activity: FragmentActivity, container: FrameLayout?, onShow: () -> Unit, onNext: () -> Unit) {
        shown("splash")
        onShow()
        main.post { onNext() }
    }

    fun startHotLaunchSplash(activity: FragmentActivity, container: FrameLayout?, onShow: () -> Unit, finish: () -> Unit) {
        startSplash(activity, container, onShow, finish)
    }

    /** What a user would have seen, on the console. */
    private fun shown(what: String) = println("[ad stand-in] $what shown")
}
