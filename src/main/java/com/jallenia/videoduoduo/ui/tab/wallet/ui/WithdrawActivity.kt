/*
 * Shows the coin withdrawal screen: the point balance, a row of up to six withdrawal tiers, a
 * scrolling line of text, and a withdraw button whose state depends on accumulated usage time,
 * WeChat binding and the selected tier's point cost. The view model's withdrawItems list drives
 * tier binding, and `currentIndex` ties the highlighted tier view to its list entry.
 * `updateWithdrawButton` writes the chosen tier's code and amount into the view model, where the
 * certification dialog later reads them. TimeEvent countdown ticks and LoginSuccessEvent re-run
 * the button logic. A reward video gates the notice dialog's confirm action, the reward
 * animation's action and the reward dialog's confirm action.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.app.Dialog
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TimeEvent
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.databinding.ActivityWithdrawBinding
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import unnamed.ClickDispatcher2
import unnamed.AdManager
import unnamed.ApmInsightUtils
import unnamed.ConfigHolder
import unnamed.DialogUtils
import unnamed.LoginStore
import unnamed.NetworkCallbackManager
import unnamed.NetworkUtils2
import unnamed.PhoneNumberMasker
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.TimeTicker
import unnamed.ToastHelper
import unnamed.SelectedCoinProvider
import unnamed.WithdrawItemDefaults
import unnamed.setThrottledClickListener
import java.util.Random

/**
 * 提现页面
 */
class WithdrawActivity : AdBaseActivity<WithDrawViewModel, ActivityWithdrawBinding>() {

    companion object {
        /**
         * Fallback tier index, used at start and whenever `currentIndex` falls outside the loaded
         * list.
         */
        const val DEFAULT_INDEX = 0

        fun showRewardVideoThen(activity: WithdrawActivity, onRewarded: () -> Unit) {
            // onRewarded runs only once the reward video grants its reward.
            AdManager.showRewardVideo(activity, false, null, { onRewarded() }, null, 58)
        }

        // 检查本应用使用时长是否达标
        fun isUsageTimeInsufficient(): Boolean {
            // Returns true, and as a side effect starts TimeTicker, only for a user whose login
            // info has hasWithdraw == 0 and whose stored `total_use_time` plus the time since
            // `NetworkUtils2.lastElapsed` is under the countdown limit. Returns false for a
            // missing login, for hasWithdraw other than 0, or once the limit is reached.
            val localBean = LoginStore.loginInfo
            if (localBean != null && localBean.hasWithdraw == 0) {
                val limitMillis = NetworkUtils2.getCountdownLimitMillis()
                val sinceBoot = System.currentTimeMillis() - NetworkUtils2.lastElapsed
                val total = (SpStore.get("total_use_time", 0L) as Long) + sinceBoot
                if (total < limitMillis) {
                    // -100 is the sentinel meaning no remaining-seconds value has been stored yet.
                    // A stored 0 or negative value falls through and returns false even while the
                    // total is under the limit.
                    val remainingSec = SpStore.get("TIME_WITHDRAW_KEY", -100L) as Long
                    if (remainingSec == -100L) {
                        val end = NetworkUtils2.getCountdownLimitMillis()
                        val still = (SpStore.get("total_use_time", 0L) as Long) +
                                (System.currentTimeMillis() - NetworkUtils2.lastElapsed)
                        // Example: a limit of 900000 ms with 360000 ms used gives (900000 -
                        // 360000) / 1000 = 540 seconds for the ticker.
                        val needSeconds = (end - still) / 1000
                        TimeTicker.getInstance().start(needSeconds)
                        return true
                    }
                    // A stored positive remainder resumes the countdown from that value instead of
                    // recomputing it from the usage total.
                    if (remainingSec > 0) {
                        TimeTicker.getInstance().start(remainingSec)
                        return true
                    }
                }
            }
            return false
        }
    }

    /** 奖励对话框 */
    var receiveGoldDialog: CustomDialog? = null
    /** 提现提醒对话框 */
    var withdrawNoticeDialog: CustomDialog? = null

    /**
     * 当前选中的下标
     */
    var currentIndex: Int = DEFAULT_INDEX

    /**
     * 滚动文案
     */
    var mUsers = ""
    /**
     * Ensures the `onResume` ad is requested at most once per activity instance.
     */
    var hasShownAd = false

    /**
     * Tier views in on-screen order. Index i here corresponds to withdrawItems[i] and to
     * `currentIndex`.
     */
    val itemViews = ArrayList<View>()

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun isImmersiveBarEnabled() = true

    override fun initVar() {
        // Builds 21 entries, each with a masked number and an amount picked by nextInt(5), which
        // yields indices 0 to 4. Runs of &nbsp; separate the entries, and the `it != 20` check
        // leaves none after the last one.
        val sb = StringBuffer()
        repeat(21) {
            val randomIndex = Random().nextInt(5)
            val moneyDesc = arrayListOf("0.3元", "100元", "200元", "0.3元", "100元", "200元")
            sb.append("用户${PhoneNumberMasker.maskedNumber()}成功提现${moneyDesc[randomIndex]}")
            if (it != 20) {
                sb.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;")
            }
        }
        mUsers = sb.toString()
    }

    override fun initView() {
        // The title bar and colour IDs come from the ad module's resources, not from this app's R.
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .statusBarColor(com.jallenia.ad.R.color.white)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "金币提现"
        mDataBinding.apply {
            // The order of adding must match the tier list order, because `bindWithdrawItems`
            // pairs views and items by index.
            itemViews.add(item1)
            itemViews.add(item2)
            itemViews.add(item3)
            itemViews.add(item4)
            itemViews.add(item5)
            itemViews.add(item6)
        }

        // Html.fromHtml turns the &nbsp; separators into spaces that don't break.
        mDataBinding.mtvUsers.text = Html.fromHtml(mUsers)
        // `callOnClick` only has an effect if a listener is already attached; the tier listeners
        // themselves are set later in `bindWithdrawItems`.
        mDataBinding.item1.callOnClick()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        mDataBinding.tvWithdraw.setOnClickListener {
            // The check also starts the countdown ticker when time is short, so the toast appears
            // while the countdown text takes over the button.
            if (!isUsageTimeInsufficient()) {
                showWithdrawNoticeDialog()
            } else {
                ToastHelper.show("需使用本应用时长需累计15分钟方可提现")
            }
        }
        mDataBinding.lavReward.setOnClickListener {
            showRewardVideoThen(this) {
                viewModel.reward(this)
            }
        }
        mDataBinding.tvRule.setOnClickListener {
            ToastHelper.show("需使用本应用时长需累计15分钟方可提现")
        }
        // 在主线程中刷新积分与提现状态
        CoroutineScope(Dispatchers.Main).launch {
            updatePointDisplay()
        }
        CoroutineScope(Dispatchers.Main).launch {
            checkWithdrawEligibility(false)
        }
    }

    override fun loadData() {
        checkWithdrawEligibility(false)
        // Results arrive through the withdrawItems observer in `initDataObserver`, which binds the
        // tiers and sets the button.
        viewModel.getWithdrawList(WithdrawItemDefaults.items())
        viewModel.getUserInfo()
        // Requests the banner ad only while the container is still empty, so a repeated `loadData`
        // does not stack ads.
        if (mDataBinding.adContainer.childCount == 0) {
            AdManager.showAd(this, mDataBinding.adContainer, null, 30)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses both retained dialogs so their windows do not outlive the activity.
        receiveGoldDialog?.dismiss()
        withdrawNoticeDialog?.dismiss()
    }

    override fun initDataObserver() {
        viewModel.pointInfo.observe(this) {
            updatePointDisplay()
        }
        // The reward animation is shown and looped only when isWithdrawing is false; when
        // isWithdrawing is null, its visibility is left unchanged.
        viewModel.withdrawItems.observe(this) { list ->
            viewModel.isWithdrawing.value?.let { isWithdraw ->
                mDataBinding.lavReward.visibility = if (isWithdraw) View.GONE else View.VISIBLE
                if (!isWithdraw) {
                    mDataBinding.lavReward.setAnimation("lottie/withdraw_video_ad_reward.json")
                    mDataBinding.lavReward.loop(true)
                    mDataBinding.lavReward.playAnimation()
                }
            }
            bindWithdrawItems(list)
            if (list.isEmpty()) {
                currentIndex = DEFAULT_INDEX
                // An empty list still updates the button, using a placeholder tier with the values
                // shown.
                updateWithdrawButton(WithdrawItem(3000000, 0, "", ""))
            } else {
                // 防止currentIndex超出范围
                try {
                    // `currentIndex` can exceed a shorter reloaded list; the catch resets the
                    // selection to the first tier.
                    updateWithdrawButton(list[currentIndex])
                } catch (e: Exception) {
                    currentIndex = DEFAULT_INDEX
                    updateWithdrawButton(list[DEFAULT_INDEX])
                }
            }
        }
    }

    /**
     * 初始化提现档位View，并绑定数据
     */
    fun bindWithdrawItems(list: ArrayList<WithdrawItem>?) {
        // A null or empty list hides all six tier views.
        if (list.isNullOrEmpty()) {
            for (view in itemViews) {
                view.visibility = View.GONE
            }
            return
        }
        for (i in itemViews.indices) {
            // Positions past the end of the list throw, and the catch treats them as null, so
            // extra views are hidden. A list of 4 items hides views 5 and 6.
            val item = try {
                list[i]
            } catch (e: Exception) {
                null
            }
            val view = itemViews[i]
            if (item == null) {
                view.visibility = View.GONE
                continue
            }
            view.visibility = View.VISIBLE
            val clRoot: LinearLayout = view.findViewById(R.id.cl_root)
            val tvMoney: TextView = view.findViewById(R.id.tv_money)
            val tvGold: TextView = view.findViewById(R.id.tv_gold)
            val ivTag: ImageView = view.findViewById(R.id.iv_withdraw_new_user)
            tvMoney.text = "¥${item.money}"
            tvGold.text = "${item.point}"
            val localBean = LoginStore.loginInfo
            // 新人档位特殊处理
            if (localBean != null && localBean.hasWithdraw == 1) {
                view.visibility = View.GONE
                mDataBinding.item1Lin.visibility = View.GONE
            } else {
                // Only a tier whose money string is exactly "0.3" shows the tag image and forces
                // item1Lin visible.
                if (item.money == "0.3") {
                    view.visibility = View.VISIBLE
                    mDataBinding.item1Lin.visibility = View.VISIBLE
                    ivTag.visibility = View.VISIBLE
                } else {
                    ivTag.visibility = View.GONE
                }
                // The selected tier gets the selected background state and white text; the others
                // get the grey text colours.
                if (currentIndex == i) {
                    clRoot.isSelected = true
                    tvMoney.setTextColor(
                        ContextCompat.getColor(
                            this, com.jallenia.ad.R.color.white
                        )
                    )
                    tvGold.setTextColor(
                        ContextCompat.getColor(
                            this, com.jallenia.ad.R.color.white
                        )
                    )
                } else {
                    clRoot.isSelected = false
                    tvMoney.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_333333
                        )
                    )
                    tvGold.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_666666
                        )
                    )
                }

                view.setOnClickListener {
                    // 重新选中并刷新档位
                    currentIndex = i
                    // Rebinding the whole list repaints the highlight on every view and
                    // re-attaches each listener with the new index.
                    bindWithdrawItems(list)
                    // 更新按钮
                    updateWithdrawButton(item)
                }
            }
        }
    }

    /**
     * 显示奖励对话框
     */
    fun showReceiveGoldDialog(data: ReceiveGoldData, onDone: () -> Unit) {
        // the balance that the reward just answered (the cache holds it already)
        updatePointDisplay()
        // Dismisses any dialog that is still showing before the field is replaced, so the old one
        // cannot be orphaned.
        if (receiveGoldDialog != null && receiveGoldDialog!!.isShowing) {
            receiveGoldDialog!!.dismiss()
        }
        // The confirm path plays a reward video before it dismisses and calls onDone; the other
        // path calls onDone directly.
        receiveGoldDialog = DialogUtils.showGetGoldDialog(this, data, { dialog: Dialog ->
            showRewardVideoThen(this) {
                dialog.dismiss()
                onDone()
            }
        }, onDone)
    }

    /**
     * 显示提现提醒对话框
     */
    fun showWithdrawNoticeDialog() {
        // The count is kept in SpStore and is read on every call.
        val count = SpStore.get("WITHDRAW_DAY_COUNT", 0) as Int
        // After 3 local confirmations the notice is skipped and the withdraw request (the last
        // application's result, else the eligibility check with its dialog) runs directly.
        if (count >= 3) {
            withdrawNoticeDialog?.dismiss()
            ClickDispatcher2(this, 6).onClick(null)
            return
        }
        // Progress and count text are set when the dialog is first built, and again below before
        // each later show.
        if (withdrawNoticeDialog == null) {
            // The dialog is built once and reused; later calls only refresh its progress bar and
            // count text in the else branch.
            withdrawNoticeDialog = CustomDialog(this)
                .apply {
                    val dialogView = LayoutInflater.from(this@WithdrawActivity)
                        .inflate(R.layout.dialog_withdraw_notice, null)
                    val pbWithdraw = dialogView.findViewById<ProgressBar>(R.id.pb_withdraw)
                    val tvCount = dialogView.findViewById<TextView>(R.id.tv_withdraw_count)
                    pbWithdraw.progress = count
                    // Example: a count of 2 shows "2/3", and the progress bar is set to 2.
                    tvCount.text = String.format("%s/3", count)
                    val tvAllow = dialogView.findViewById<View>(R.id.tv_allow)
                    // Clicks within 2000 ms of the previous one are ignored, so a double tap does
                    // not request two videos.
                    tvAllow.setThrottledClickListener(2000L) {
                        showRewardVideoThen(this@WithdrawActivity) {
                            // Re-reads the stored count at reward time instead of using the
                            // `count` captured when the dialog was built, so increments across
                            // reuses accumulate.
                            val newCount = SpStore.get("WITHDRAW_DAY_COUNT", 0) as Int
                            // 本地缓存次数+1
                            SpStore.put("WITHDRAW_DAY_COUNT", newCount + 1)
                            dismiss()
                            // 开始检测提现资格
                            ClickDispatcher2(this@WithdrawActivity, 6).onClick(null)
                        }
                    }
                    dialogView.findViewById<View>(R.id.tv_not_allow).setOnClickListener {
                        dismiss()
                    }
                    setContentView(dialogView)
                    // Width is applied when the dialog shows, once its window exists. A 1080 px
                    // wide screen gives 864 px.
                    setOnShowListener {
                        window?.let {
                            it.setGravity(Gravity.CENTER)
                            it.decorView.setPadding(0, 0, 0, 0)
                            val lp = it.attributes
                            lp.width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
                            it.attributes = lp
                        }
                    }
                    // Outside touches and back are disabled, so one of the two buttons must close
                    // it.
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                }
        } else {
            withdrawNoticeDialog?.findViewById<ProgressBar>(R.id.pb_withdraw)?.progress = count
            withdrawNoticeDialog?.findViewById<TextView>(R.id.tv_withdraw_count)?.text = String.format("%s/3", count)
        }
        if (withdrawNoticeDialog?.isShowing != true) {
            withdrawNoticeDialog?.show()
        }
    }

    /**
     * 更新提现按钮状态
     */
    fun updateWithdrawButton(item: WithdrawItem) {
        // These values are what the certification dialog's providers read in
        // `checkWithdrawEligibility`, so a withdrawal uses the tier selected last.
        viewModel.withdrawMoney.value = item.uniqueCode
        viewModel.myGold.value = item.money
        // While usage time is short, the button is left as it is, and TimeEvent ticks drive its
        // countdown text.
        if (!isUsageTimeInsufficient()) {
            // Any stored value other than 1 counts as not bound, and the button offers the WeChat
            // login text.
            if (SpStore.get("bind_wx", 0) != 1) {
                mDataBinding.tvWithdraw.isEnabled = true
                mDataBinding.tvWithdraw.text = "微信登录提现"
            } else {
                // 余额不足，无法提现
                if (item.point > PointInfoCache.pointInfo.point) {
                    mDataBinding.tvWithdraw.isEnabled = false
                    mDataBinding.tvWithdraw.text = "余额不足"
                } else {
                    // 余额充足，可提现
                    mDataBinding.tvWithdraw.isEnabled = true
                    mDataBinding.tvWithdraw.text = "立即提现"
                }
            }
        }
        if (AppUtils.config.isNetworkAvailable()) {
            mDataBinding.tvWithdraw.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 检查提现资格
     * @param showEndDialog 是否弹出认证对话框或提示
     */
    fun checkWithdrawEligibility(showEndDialog: Boolean) {
        // 检查使用时长是否达标
        if (!isUsageTimeInsufficient()) {
            mDataBinding.tvWithdraw.isEnabled = true
            mDataBinding.tvWithdraw.text = "立即提现"
            if (showEndDialog) {
                // The dialog reads amount and ratio through lambdas at use time rather than
                // copying them now.
                val dialog = CertificationDialog(this, R.layout.dialog_certification_layout)
                dialog.amountProvider = { viewModel.withdrawMoney.value }
                dialog.ratioProvider = { viewModel.myGold.value }
                dialog.modeProvider = SelectedCoinProvider(this)
                dialog.successCallback = {
                    viewModel.withdraw {
                        ToastHelper.show("提现成功")
                    }
                }
                // Cancelling re-enables the button.
                dialog.cancelCallback = {
                    mDataBinding.tvWithdraw.isEnabled = true
                }
                dialog.show(supportFragmentManager, "certification")
            }
        } else {
            // The button is disabled when usage time is short; the toast appears only when
            // `showEndDialog` is true.
            mDataBinding.tvWithdraw.isEnabled = false
            if (showEndDialog) {
                ToastHelper.show("需使用本应用时长需累计15分钟方可提现")
            }
        }
        if (AppUtils.config.isNetworkAvailable()) {
            mDataBinding.tvWithdraw.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad and the update check run at most once per instance and only while
        // ApmInsightUtils.isLoaded is false; the points refresh on every resume.
        if (!ApmInsightUtils.isLoaded && !hasShownAd) {
            hasShownAd = true
            AdManager.showAd(this, null, 7)
            NetworkCallbackManager.checkUpdateStatus()
        }
        updatePointDisplay()
    }

    fun updatePointDisplay() {
        // Reads only the cached point info; nothing is fetched here.
        val localBean = PointInfoCache.pointInfo
        mDataBinding.tvTotalPoint.text = "${localBean.point}"
        mDataBinding.tvTotalIncome.text = "≈ ${localBean.money}元"
    }

    /**
     * Called on the main thread by EventBus after a login succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // 登录成功，重新更新按钮状态
        updatePointDisplay()
        val value = viewModel.withdrawItems.value
        if (!value.isNullOrEmpty()) {
            updateWithdrawButton(value[currentIndex])
            // The notice opens only when the balance covers the selected tier and the raw usage
            // total has reached the limit. This check starts no ticker and does not look at
            // hasWithdraw.
            if (PointInfoCache.pointInfo.point >= value[currentIndex].point) {
                val limitMillis = NetworkUtils2.getCountdownLimitMillis()
                val sinceBoot = System.currentTimeMillis() - NetworkUtils2.lastElapsed
                val total = (SpStore.get("total_use_time", 0L) as Long) + sinceBoot
                if (total >= limitMillis) {
                    showWithdrawNoticeDialog()
                }
            }
        }
    }

    /**
     * Handles countdown ticks on the main thread and rewrites the button text each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeEvent(event: TimeEvent) {
        // 设置倒计时
        val totalSecond = event.totalSeconds
        if (totalSecond > 0) {
            // Example: 3725 s gives totalMinute 62, minute 2, second 5 and hour 1, so the text
            // reads "01:02:05后可提现". Hours wrap modulo 24.
            val totalMinute = totalSecond / 60
            val minute = (totalMinute % 60).toString()
            val second = (totalSecond % 60).toString()
            val hour = (totalMinute / 60 % 24).toString()
            val countdownText = (if (hour.length == 1) "0$hour" else hour) + ":" +
                    (if (minute.length == 1) "0$minute" else minute) + ":" +
                    (if (second.length == 1) "0$second" else second) + "后可提现"
            mDataBinding.tvWithdraw.isEnabled = false
            mDataBinding.tvWithdraw.text = countdownText
        } else {
            // A count of zero or less restores the normal button state; before the tier list has
            // loaded its observer sets it, and an empty list takes the same placeholder as there.
            val value = viewModel.withdrawItems.value ?: return
            // A `currentIndex` past the end of the list falls back to the same placeholder tier
            // that the observer uses for an empty list.
            val withdrawItem = value.getOrElse(currentIndex) { WithdrawItem(3000000, 0, "", "") }
            updateWithdrawButton(withdrawItem)
        }
    }
}
