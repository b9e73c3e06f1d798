/*
 * Hosts the short video feed and shows the coin, red card and video package controls above it.
 * initVar picks the feed, either the DPSdk draw widget or RecommendVideoFragment as a fallback.
 * lazyLoadData adds that feed to the container, and onStartSuccessEvent swaps the widget in once
 * the SDK starts. Both feeds are given videoStatusListener, whose play and continue callbacks go
 * through launchPackageRequest; the flags isPackageRequestPending and isTaskRunning and the view
 * model's running check keep one request at a time. Timed steps run as mainHandler messages, and
 * EventBus events refresh the coins, the red card and the stored records.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ScratchCardParamBean
import com.jallenia.videoduoduo.databinding.FragmentShortVideoBinding
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ScratchCardDataUpdateEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.event.StartSuccessEvent
import com.jallenia.videoduoduo.net.Result
import com.cszsvideo.everybody.R
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

import unnamed.AppUtil
import unnamed.AppUtils
import unnamed.ActionClickListener
import unnamed.AdManager
import unnamed.AnimationHelper
import unnamed.AppLogger
import unnamed.AppHelper
import unnamed.CaseClickListener
import unnamed.centerInfoCoroutine
import unnamed.DispatchRunnable
import unnamed.NetworkUtils2
import unnamed.PlayerEventListener
import unnamed.PointInfoCache
import unnamed.progressViewCoroutine
import unnamed.ShortVideoDrawListener
import unnamed.SignInCache
import unnamed.SpStore
import unnamed.TimeUtils
import unnamed.VideoHandlerCallback
import unnamed.ViewClickListener

/**
 * 短视频
 */
class ShortVideoFragment
    : BaseLazyFragment<ShortVideoViewModel, FragmentShortVideoBinding>() {
    /** 短视频组件 */
    var drawWidget: IDPWidget? =
        null

    // Bound to the main looper, and its messages go to VideoHandlerCallback.
    // LazyThreadSafetyMode.NONE does no locking, so the handler is first read from the main thread
    // by the callers here. onDestroy clears every pending entry.
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper(), VideoHandlerCallback(this, 0)) }
    // The child feed in the container. The visibility hint, stop, pause, destroy and hidden
    // changes are forwarded to it by hand.
    var contentFragment: Fragment? = null

    // Counts page changes; on every 13th change (13, 26, 39, ...) AdManager shows an ad of type 7.
    var pageChangeCount = 0

    /** 视频是否正在播放 */
    var isVideoPlaying = false

    /** 任务是否执行中 */
    var isTaskRunning = false

    /** 是否正在请求视频奖励 */
    var isPackageRequestPending = false

    var isRewardShowing = false

    var lastPageIndex = 0

    var countdownSeconds = 30

    // The position inside the current cycle, from 1 to cycleSize, restored in initVar from the
    // stored circle count.
    var cycleIndex = 1
    var cycleSize = 5 //周期的次数

    /** 播放页面回调 */
    val videoStatusListener: PlayerEventListener =
        object : PlayerEventListener {
            // Clearing the pending flag lets the next play or continue callback start a fresh
            // package request.
            override fun onPause() {
                AppLogger.log("VideoStatusListener:onVideoPause...")
                isVideoPlaying = false
                isPackageRequestPending = false

            }

            // Playback resumed: resumeCounter starts from zero again, and a package request is
            // tried.
            override fun onContinue() {
                AppLogger.log("VideoStatusListener:onVideoContinue...")
                isVideoPlaying = true
                resumeCounter = 0
                launchPackageRequest("videoStatusListener :: onContinue")
            }

            // Every play callback counts one started video toward today's total before a package
            // request is tried.
            override fun onPlay() {
                AppLogger.log("VideoStatusListener:onVideoPlay...")
                isVideoPlaying = true
                countTodayWatch("today_watch_short_video_num")
                launchPackageRequest("videoStatusListener :: onPlay")
            }

            // Replaces any queued message 2 with one due in one second. The switch-video tip shows
            // for three seconds, but only if the package row is visible.
            override fun onRelease() {
                AppLogger.log("VideoStatusListener:onADComplete...")
                sendDelayedMessage(2, 1000L)
                isVideoPlaying = false
                isPackageRequestPending = false
                showProgressTip(3000L, "切换下一个视频继续加金币")
            }

            override fun onChange() {
                AppLogger.log("VideoStatusListener:onPageChange...")
                pageChangeCount++
                if (pageChangeCount % 13 == 0) {
                    AdManager.showAd(requireActivity() as AdBaseActivity<*, *>, null, 7)
                }
            }
        }

    var resumeCounter = 0

    /** Whether the one-time ring tip has been shown. */
    var isFirstLoad = false

    /** A circle paid nothing (daily cap or error): the ring stops and the package row hides. */
    fun onReceiveFailed() {
        // Clearing the flag here lets a later playback event start a new request after the
        // failure.
        isPackageRequestPending = false
        mDataBinding.llVideoPackage.visibility = View.GONE
    }

    /** Stores the cached points and shows them. */
    fun refreshPointInfo() {
        // Saved as JSON under point_info_data, which initVar reads back on the next start.
        SpStore.put("point_info_data", Gson().toJson(PointInfoCache.pointInfo))
        refreshGoldText()
    }

    /** Today's watching, read by the medal hall: one more video started or minute played (counted anew each day). */
    fun countTodayWatch(key: String) {
        AppUtil.initWatchVideoData(false)
        // A missing key reads as 0, so the first count of a fresh day stores 1.
        SpStore.put(key, (SpStore.get(key, 0) as Int) + 1)
    }

    /** The video package was put off: the video goes on playing. */
    fun handleContinuePlay() {
        drawWidget?.resumeForWatchTogether()
    }

    fun sendDelayedMessage(
        what: Int,
        delayMillis: Long,
    ) {
        // Removing queued messages with the same what first leaves at most one pending. Two calls
        // inside the delay deliver only the later one.
        mainHandler.removeMessages(what)
        mainHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    @SuppressLint("SetTextI18n")
    fun refreshGoldText() {
        val pointInfo = PointInfoCache.pointInfo
        mDataBinding.tvGold.text =
            "${pointInfo.point} ≈ ${pointInfo.money}元"
        mDataBinding.tvGold.text = pointInfo.point.toString()
        // tv_gold2 may be absent from the layout, so the money text is set only when the lookup
        // finds it.
        val tvGold2 = mDataBinding.root.findViewById<TextView>(R.id.tv_gold2)
        if (tvGold2 != null) {
            tvGold2.text = "≈ ${pointInfo.money}元"
        }
    }

    // The cast to AdBaseActivity throws for any other host. The callback runs once the reward
    // is granted.
    fun showRewardAd(callback: () -> Unit, autoPlay: Boolean) {
        AdManager.showRewardVideo(
            requireActivity() as AdBaseActivity<*, *>,
            autoPlay,
            null,
            callback,
            null,
            58
        )
    }

    // The red card is shown here only when centerInfoCoroutine returns Result.Success. Any other
    // result leaves showRedCard uncalled.
    override fun initView() {
        // 获取信息成功后显示红包图标
        mViewModel.launch({ centerInfoCoroutine() }, { if (it is Result.Success) showRedCard() })

        mDataBinding.lavOpenPackage.setOnClickListener(ViewClickListener(4, this))
        mDataBinding.ivCardRed.setOnClickListener(CaseClickListener(5, this))
        mDataBinding.btnWithdraw.setOnClickListener(ActionClickListener(4, this))
        if (AppUtils.config.isNetworkAvailable()) {
            mDataBinding.ivCardRedAd.visibility = View.GONE
        }
    }

    override fun initVar() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.container)
            .init()

        //刷新本地金币
        val pointInfoJson = SpStore.get("point_info_data", "") as String
        // An empty stored string means no points were saved, so the PointInfoCache value stays as
        // it is.
        if (!TextUtils.isEmpty(pointInfoJson)) {
            PointInfoCache.pointInfo = Gson().fromJson(pointInfoJson, PointInfoBean::class.java)
        }
        // 广告相关 ↓↓↓
        val compliant = MMKVUtil.get("isCompliant", "0") as String
        // compliantAdInit defaults to "1", so without a stored value the compliant fallback below
        // is skipped.
        val compliantAdInit = MMKVUtil.get("compliantAdInit", "1") as String == "1"
        if (compliant == "1" && !compliantAdInit) { //合规模式下广告未初始化时使用推荐视频
            contentFragment =
                RecommendVideoFragment.newInstance(videoStatusListener)
        } else {
            AppUtils.config.showEmptyState()

            AppLogger.log("getVideoWidget----------------3" + DPSdk.isStartSuccess())
            // If the SDK has not started, the recommend list fills the container for now, and
            // onStartSuccessEvent replaces it once a start succeeds.
            if (DPSdk.isStartSuccess()) { // 已经初始化成功，直接使用
                drawWidget = getVideoWidget(videoStatusListener)
                contentFragment = drawWidget?.fragment
                AppLogger.log("getVideoWidget----------------3")
            } else {
                contentFragment =
                    RecommendVideoFragment.newInstance(videoStatusListener)
            }
        }
        // Message 1 is due after 100 ms and message 3 after 60 000 ms. Both are handled by
        // VideoHandlerCallback.
        sendDelayedMessage(1, 100L)
        sendDelayedMessage(3, 60_000L)
        // Wraps the stored count into 1..cycleSize. For example, a stored 7 with cycleSize 5 gives
        // 7 % 5 + 1 = 3, and a stored 0 gives 1.
        cycleIndex = (SpStore.get(AppHelper.getCircleCountKey(), 0) as Int) % cycleSize + 1
    }

    override fun lazyLoadData() {
        // 找到短视频碎片
        contentFragment?.let {
            // The isAdded check keeps a repeated lazy load from adding the same fragment twice.
            // commitAllowingStateLoss commits even after the state is saved.
            if (!it.isAdded) {
                //加载短视频碎片
                childFragmentManager.beginTransaction()
                    .add(com.jallenia.ad.R.id.container, it)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun initDataObserver() {}

    private fun getVideoWidget(listener: PlayerEventListener): IDPWidget {
        AppLogger.log("getVideoWidget----------------1")
        // hideClose(true, null) hides the widget's close control. The draw events reach the given
        // listener through ShortVideoDrawListener.
        val params = DPWidgetDrawParams.obtain().hideClose(true, null)
            .listener(ShortVideoDrawListener(listener))
        AppLogger.log("getVideoWidget----------------2")
        return DPSdk.factory().createDraw(params)
    }

    /**
     * 刷新视频奖励
     * @param tip String 日志信息
     */
    fun launchPackageRequest(tip: String) {
        //不显示时不处理回调
        if (!AppUtils.config.isVisibleToUser()) return
        AppLogger.log("zl", tip)
        // Returns early while a view model request, a task or an earlier package request is
        // running, so repeated play callbacks start no second coroutine.
        if (mViewModel.isRequestRunning() || isTaskRunning || isPackageRequestPending) {
            return
        }
        // Set before the launch, so events arriving meanwhile are ignored. onPause, onRelease,
        // onReceiveFailed and onVideoPackageReceived clear it, and so does the compliant case in
        // onPause.
        isPackageRequestPending = true
        lifecycleScope.launch { progressViewCoroutine(this@ShortVideoFragment) }
    }

    fun showProgressTip(delayTime: Long, tip: String) {
        // With the package row hidden no tip is shown. Otherwise DispatchRunnable(2) runs after
        // delayTime; onRelease passes 3000 ms.
        if (mDataBinding.llVideoPackage.visibility != View.VISIBLE) return
        mDataBinding.tvProgressTip.text = tip
        mDataBinding.tvProgressTip.visibility = View.VISIBLE
        mainHandler.postDelayed(DispatchRunnable(2, this), delayTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartSuccessEvent(startSuccessEvent: StartSuccessEvent) {
        if (startSuccessEvent.result) {
            // Runs only when the SDK reports success. The new widget fragment, if not already added,
            // replaces the one in the container, such as the fallback recommend list.
            drawWidget = getVideoWidget(videoStatusListener)
            contentFragment = drawWidget?.fragment
            contentFragment?.let {
                // If the widget fragment is already attached, the container is left unchanged.
                if (!it.isAdded) {
                    //加载短视频碎片
                    childFragmentManager.beginTransaction()
                        .replace(com.jallenia.ad.R.id.container, it)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 登录成功后清除本地积分、签到及视频奖励记录
     *
     * @param loginSuccessEvent LoginSuccessEvent 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccessEvent: LoginSuccessEvent) {
        //清除积分和签到数据
        SpStore.delete("point_info_data")
        // Clears the stored points, sign-in, double-sign and package records, so the new login
        // starts without the previous local values.
        SpStore.delete("last_sign_in_time")
        SpStore.delete("double_point_secret")
        SpStore.delete("last_video_package_received_time")
        SpStore.delete("float_package_reached_max_time")
        SpStore.delete("new_user_welfare_received")

        // Defaults to the current time when the key is missing. The value read is written back
        // unchanged, while the count and duration keys are reset.
        val watchTimeLast =
            SpStore.get("last_init_watch_video_data_time", System.currentTimeMillis()) as Long
        TimeUtils.isToday(watchTimeLast)
        //重置今日看视频数据
        SpStore.put("today_watch_short_video_num",0)
        SpStore.put("today_watch_short_video_duration",1)
        SpStore.put("last_init_watch_video_data_time", watchTimeLast)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccess(signSuccessEvent: SignSuccessEvent) {
        //更新金币
        refreshGoldText()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoubleSignSuccessEvent(doubleSignSuccessEvent: DoubleSignSuccessEvent) {
        // A double sign changes SignInCache, so showRedCard re-evaluates the sign badge.
        showRedCard()
    }

    /**
     * 刮刮卡数据更新
     *
     * @param scratchCardDataUpdateEvent ScratchCardDataUpdateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScratchCardDataUpdateEvent(scratchCardDataUpdateEvent: ScratchCardDataUpdateEvent) {

        // 查找第一张status为0的未刮开的刮刮卡
        var nearestScratchCard: ScratchCardParamBean? = null
        // Scans in list order and stops at the first card with status 0; with no such card the
        // variable stays null.
        for (scratchCardParam in scratchCardDataUpdateEvent.scratchCardListBean.scratchCardParams) {
            if (scratchCardParam.status == 0) {
                nearestScratchCard = scratchCardParam
                break
            }
        }
    }

    /**
     * onResume 页面重新展示时刷新金币和红包图标
     */
    override fun onResume() {
        super.onResume()
        // The widget resumes and the flag is set at once, without waiting for a player callback.
        drawWidget?.resumeForWatchTogether()
        isVideoPlaying = true
        // 刷新金币
        refreshGoldText()
        showRedCard()

        // 合规模式且广告未初始化时刷新视频奖励
        val compliant = MMKVUtil.get("isCompliant", "0") as String
        val compliantAdInit =
            MMKVUtil.get("compliantAdInit", "1") as String == "1"
        // Same condition under which initVar chooses the recommend feed. Only then does resuming
        // try a package request directly.
        if (compliant == "1" && !compliantAdInit) {
            launchPackageRequest("onResume")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes the parent's visibility hint on to the child feed.
        contentFragment?.setUserVisibleHint(isVisibleToUser)
    }

    override fun onStop() {
        super.onStop()
        // Forwards the stop to the child feed directly.
        contentFragment?.onStop()
    }

    override fun onPause() {
        super.onPause()
        isVideoPlaying = false
        // Pauses the widget to match the isVideoPlaying = false set just above.
        drawWidget?.pauseForWatchTogether()
        contentFragment?.onPause()
        // 广告相关合规情况
        val compliant = MMKVUtil.get("isCompliant", "0") as String
        val compliantAdInit =
            MMKVUtil.get("compliantAdInit", "1") as String == "1"
        // In the same compliant case as onResume, the pending flag is cleared so the request in
        // onResume can start again.
        if (compliant == "1" && !compliantAdInit) {
            isPackageRequestPending = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        contentFragment?.onDestroy()
        // Drops every queued message and runnable so none reach the fragment after destroy. The
        // card's bounce animation is then cancelled.
        mainHandler.removeCallbacksAndMessages(null)
        AnimationHelper.cancelAnimation(mDataBinding.ivCardRed)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        contentFragment?.onHiddenChanged(hidden)
    }



    /**
     * 显示红包、金币和提现图标
     */
    fun showRedCard() {
        mDataBinding.ivCardRed.visibility = View.VISIBLE
        // Bounces the red card between -10 and 10, and onDestroy cancels the animation.
        AnimationHelper.startBounce(-10F, 10F, mDataBinding.ivCardRed)

        // ui 处理
        mDataBinding.ivWithdraw.visibility = View.VISIBLE
        mDataBinding.tvGold.visibility = View.VISIBLE
        mDataBinding.btnWithdraw.visibility = View.VISIBLE

        // A doubleSigned value of 0 shows the sign ad badge, and any other value hides it. The
        // badge may be absent from the layout, hence the safe call.
        if (SignInCache.doubleSigned == 0) {
            // 未翻倍签到时显示签到广告角标
            mDataBinding.root.findViewById<View>(R.id.iv_sign_ad)?.visibility = View.VISIBLE
        } else {
            mDataBinding.root.findViewById<View>(R.id.iv_sign_ad)?.visibility = View.GONE
        }

        // When the config reports the page as not visible, the card, withdraw row, package row and
        // badge are hidden again, overriding the steps above.
        if(!AppUtils.config.isVisibleToUser()){
            mDataBinding.ivCardRed.visibility = View.GONE
            mDataBinding.llWithdraw.visibility = View.GONE
            mDataBinding.llVideoPackage.visibility = View.GONE
            mDataBinding.root.findViewById<View>(R.id.iv_sign_ad)?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_short_video

    override fun regEvent(): Boolean = true

    companion object {
        const val defaultIndex = 0
        /** 领取视频奖励后记录时间并隐藏奖励布局 */
        @JvmStatic
        fun onVideoPackageReceived(fragment: ShortVideoFragment) {
            // Clears the pending flag so a new request can start, and records the claim time under
            // the same key that a login clears.
            fragment.isPackageRequestPending = false
            SpStore.put("last_video_package_received_time", System.currentTimeMillis())
            fragment.mDataBinding.llVideoPackage.visibility = View.GONE
        }
    }

}
