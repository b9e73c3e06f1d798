/*
 * Drives the reward center screen: three timed float-reward buttons, a seven-slot sign-in row and
 * a sign-in summary, with reward claims routed through rewarded video ads. Cooldowns read from
 * SpStore set each button's label, and a button claims only when its label reads 点击领取. loadData
 * fills rewardViews and asks WalletViewModel for point, earning and new-user data. The
 * taskCenterLiveData observer then writes the summary and rebinds the sign slots. EventBus events
 * either schedule a delayed reload after a double sign or auto-claim the first ready float button.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.allen.library.shape.ShapeTextView
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.databinding.ActivityRewardCenterBinding
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.ReceiveFloatVideoRewardEvent
import com.jallenia.videoduoduo.event.SignEvent
import com.jallenia.videoduoduo.event.SignLimitEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AppLogger
import unnamed.AppUtil
import unnamed.ClickHandler
import unnamed.TaskViewBinder
import unnamed.EmptyAction
import unnamed.DialogUtils
import unnamed.SignItemClickListener
import unnamed.PointInfoCache
import unnamed.AppHelper
import unnamed.SpStore
import unnamed.RewardCenterDismissAction
import unnamed.RewardPointsRequest
import unnamed.SignSuccessHandler
import unnamed.TimeUtils
import unnamed.ToastHelper
import unnamed.LoginStore
import unnamed.setThrottledClickListener

class RewardCenterActivity : AdBaseActivity<WalletViewModel, ActivityRewardCenterBinding>() {

    companion object {
        const val initialIndex = 0

        /**
         * 文字为"点击领取"时播放奖励视频领取奖励，否则提示未达到领取时长。
         */
        private fun claimFloatReward(activity: RewardCenterActivity, claimTextView: ShapeTextView) {
            // Whether the reward is ready is read from the label text at click time, so whatever
            // writes the label (formatCooldown in initView) also decides between playing an ad and
            // showing the toast.
            fun claim() {
                val text = claimTextView.text
                if (text != "点击领取") {
                    val body = if ("未达到领取时长~".isEmpty()) "toast nothing" else "未达到领取时长~"
                    ToastHelper.show(body)
                } else {
                    val callback = RewardPointsRequest(activity, claimTextView)
                    AdManager.showRewardVideo(activity, false, null, callback, null, 58)
                }
            }

            claim()
        }

        /**
         * Both receiveGold paths end here, wrapping onSuccess, resultCallback and the optional
         * dialog in one RewardCenterDismissAction that serves as the ad callback.
         */
        private fun showRewardAd(
            activity: RewardCenterActivity,
            showAd: Boolean = false,
            onSuccess: () -> Unit = EmptyAction,
            resultCallback: (() -> Unit)?,
            dialog: Dialog? = null
        ) {
            AdManager.showRewardVideo(
                activity,
                showAd,
                null,
                RewardCenterDismissAction(dialog, activity, onSuccess, resultCallback),
                null,
                58
            )
        }
    }

    private var loadingDialog: CustomDialog? = null
    /**
     * Holds the seven sign-in slot views in day order. Only loadData fills it, so until loadData
     * has run, the loops over it attach no listeners.
     */
    private val rewardViews: ArrayList<View> = ArrayList()

    /**
     * Any message on this main-looper handler reloads the screen data; doubleSignSuccessEvent is
     * the only sender here, always with what = 1.
     */
    private val handler = Handler(Looper.getMainLooper()) { loadData(); true }

    override fun initVar() = Unit

    override fun getLayoutId(): Int = R.layout.activity_reward_center

    override fun isImmersiveBarEnabled(): Boolean = true

    override fun initView(){
        //状态栏
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            titleBar(mDataBinding.titleBar)
            init()
        }

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "福利中心"
        findViewById<TextView>(com.jallenia.ad.R.id.tv_right).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(
            ClickHandler(5, this)
        )

        // 初始化显示
        fun formatCooldown(ms: Long): String {
            return if (ms > 0) {
                TimeUtils.formatDuration(ms)
            } else {
                "点击领取"
            }
        }

        // Cooldowns are cast to Long. A and B fall back to AppUtil values and C to 600, so C shows
        // a countdown unless its stored value is zero or negative.
        val cooldownTimeA = SpStore.get("float_package_cool_down_time_a", AppUtil.floatCooldownA) as Long
        val cooldownTimeB = SpStore.get("float_package_cool_down_time_b", AppUtil.floatCooldownB) as Long
        val cooldownTimeC = SpStore.get("float_package_cool_down_time_c", 600L) as Long
        mDataBinding.tvFloatA.text = formatCooldown(cooldownTimeA)
        mDataBinding.tvFloatB.text = formatCooldown(cooldownTimeB)
        mDataBinding.tvFloatC.text = formatCooldown(cooldownTimeC)
        // Only ready buttons get the icon_double_sign drawable on the left; buttons still counting
        // down keep no icon.
        if (mDataBinding.tvFloatA.text.toString() == "点击领取") {
            mDataBinding.tvFloatA.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, R.mipmap.icon_double_sign, null),
                null,
                null,
                null
            )
        }
        if (mDataBinding.tvFloatB.text.toString() == "点击领取") {
            mDataBinding.tvFloatB.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, R.mipmap.icon_double_sign, null),
                null,
                null,
                null
            )
        }
        if ( mDataBinding.tvFloatC.text.toString() == "点击领取") {
            mDataBinding.tvFloatC.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(resources, R.mipmap.icon_double_sign, null),
                null,
                null,
                null
            )
        }

        // Clicks are throttled at 2000 ms before claimFloatReward checks the button's label.
        mDataBinding.tvFloatA.setThrottledClickListener(2000L) {
            claimFloatReward(this, mDataBinding.tvFloatA)
        }
        mDataBinding.tvFloatB.setThrottledClickListener(2000L) {
            claimFloatReward(this, mDataBinding.tvFloatB)
        }
        mDataBinding.tvFloatC.setThrottledClickListener(2000L) {
            claimFloatReward(this, mDataBinding.tvFloatC)
        }
        // 该按钮点击不做处理
        mDataBinding.butWatchBmi.setThrottledClickListener(2000L, NoopClickListener)

        // Each slot's listener gets its position, 0 to 6, in rewardViews; the observer attaches
        // the same listeners again whenever sign data arrives.
        rewardViews.forEachIndexed { index, view ->
            view.setOnClickListener(SignItemClickListener(this, index))
        }
    }

    override fun loadData() {
        // Clearing first keeps the list at exactly seven entries when the handler triggers
        // repeated reloads.
        rewardViews.clear()
        rewardViews.add(mDataBinding.signItem1)
        rewardViews.add(mDataBinding.signItem2)
        rewardViews.add(mDataBinding.signItem3)
        rewardViews.add(mDataBinding.signItem4)
        rewardViews.add(mDataBinding.signItem5)
        rewardViews.add(mDataBinding.signItem6)
        rewardViews.add(mDataBinding.signItem7)

        // Results come back through the ViewModel's LiveData and are handled in initDataObserver.
        viewModel.getPointInfo()
        viewModel.getEarnPointInfo()
        viewModel.getNewUserWelfareInfo()
    }

    override fun initDataObserver() {
        viewModel.taskCenterLiveData.observe(this) { dayTaskData ->
            PointInfoCache.continuityDays = dayTaskData.continuityDays
            // A non-positive cached point count triggers another getPointInfo request; otherwise
            // the cached value is copied into the login info.
            if (PointInfoCache.pointInfo.point <= 0) {
                viewModel.getPointInfo()
            } else {
                LoginStore.loginInfo?.point = PointInfoCache.pointInfo.point
            }

            // signed == 0 marks today as not yet signed, so a SignLimitEvent is broadcast to other
            // subscribers.
            if (dayTaskData.signed == 0) {  //未签到
                val event = SignLimitEvent()
                EventBus.getDefault().post(event)
            }

            val days = dayTaskData.continuityDays

            // 签到的钱
            var point = 0
            // Today's reward slot wraps every seven days: days 9 gives index 2, the third slot's
            // point. A null or short signTaskList leaves point at 0 instead of throwing.
            runCatching {
                val index = days % 7
                point = dayTaskData.signTaskList!![index].point
            }

            AppLogger.log("签到数据-》》》${days}")
            AppLogger.log(
                "签到数据-》》》2" + dayTaskData.doubleSigned
            )

            // Day 1 without the double sign done is displayed as 0 days. For example, days 1 with
            // doubleSigned 1 shows 1, and days 3 shows 3.
            val signedDay =
                if (days == 1 && dayTaskData.doubleSigned == 0) 0 else days
            // The string resource is rendered as HTML, and the point count goes through
            // AppHelper.scaleByPoints with 6 before display.
            mDataBinding.tvSignInState.text = Html.fromHtml(
                this.getString(
                    R.string.wallet_text_sign_in_state_watch,
                    signedDay.toString(),
                    AppHelper.scaleByPoints(point, 6).toString()
                )
            )

            // This replaces the listeners set in initView each time new sign data arrives.
            rewardViews.forEachIndexed { index, view ->
                // 为所有控件设置点击事件
                view.setOnClickListener(SignItemClickListener(this, index))
            }
            // The binder gets the views in the same order the click listeners were indexed by.
            TaskViewBinder.taskBindData(rewardViews, dayTaskData)
        }
    }

    /**
     * 为 true 时直接播放奖励视频，否则先显示签到弹窗，在弹窗回调中播放奖励视频。
     */
    fun receiveGold(
        data: ReceiveGoldData,
        callback: (() -> Unit)?,
        showAd: Boolean
    ) {
        // On this path no dialog exists, so RewardCenterDismissAction receives null for it.
        if (showAd) {
            showRewardAd(this, resultCallback = callback)
        } else {
            // Confirming the dialog plays the video with showAd true and passes the dialog to
            // RewardCenterDismissAction. The other callback only forwards callback and does
            // nothing when it is null.
            DialogUtils.showSignDialog(
                this,
                data,
                { dialog -> showRewardAd(this, showAd = true, resultCallback = callback, dialog = dialog) },
                OptionalCallback(callback)
            )
        }
    }

    /**
     * 双倍奖励签到成功后延迟通知 handler
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(e: DoubleSignSuccessEvent) {
        // Removing any pending message first collapses several events within 200 ms into a single
        // loadData call.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 200L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // Only the first ready button, in A, B, C order, is clicked per event. callOnClick runs
        // its listener, which goes through claimFloatReward's label check.
        when {
            mDataBinding.tvFloatA.text == "点击领取" -> mDataBinding.tvFloatA.callOnClick()
            mDataBinding.tvFloatB.text == "点击领取" -> mDataBinding.tvFloatB.callOnClick()
            mDataBinding.tvFloatC.text == "点击领取" -> mDataBinding.tvFloatC.callOnClick()
        }
    }

    /**
     * 检查签到状态
     */
    fun checkSignStatus() {
        AppLogger.log("是否签到"+viewModel.canDoubleSign.value.toString())
        // A null or false canDoubleSign value stops here without calling startAgreement.
        if (viewModel.canDoubleSign.value != true) return

        val data = SignEvent(null, true)
        // When the activity is finishing and its views are not initialized, the network sign is
        // skipped and only startAgreement runs.
        if (isFinishing && !isViewInitialized()) {
            data.startAgreement?.invoke()
            return
        }

        // If the last sign time is today, the request is skipped; otherwise api.doSign runs
        // through the ViewModel and its result picks the success handler or startAgreement.
        val lastTime = SpStore.get("last_sign_in_time", 0L) as Long
        if (TimeUtils.isToday(lastTime)) {
            data.startAgreement?.invoke()
        } else {
            val startSuccess = SignSuccessHandler(this, data)
            // The success and failure paths both receive the same SignEvent, so either can reach
            // its startAgreement.
            viewModel.launch({ execute { api.doSign() } }) {
                if (it is Result.Success) startSuccess(it.data) else data.startAgreement?.invoke()
            }
        }
    }

    /**
     * The subscription has an empty body, so SignSuccessEvent posts change nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(e: SignSuccessEvent) = Unit

    /** 不做任何处理的点击回调 */
    private object NoopClickListener : (View) -> Unit {
        override fun invoke(p1: View) = Unit
    }

    /** 转发可空回调，回调为空时不做处理 */
    private class OptionalCallback(private val fn: (() -> Unit)?) : () -> Unit {
        override fun invoke() { fn?.invoke() }
    }

}
