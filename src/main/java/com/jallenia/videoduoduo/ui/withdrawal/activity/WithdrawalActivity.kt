/*
 * Drives a withdrawal screen: a three-column grid of withdrawal options, gold and amount labels, a
 * notice bar and one action button whose text, gradient, ad icon and click handler are all set by
 * refreshState. LiveData observers on the view model feed the views and call refreshState when the
 * point bean changes or a reload or refresh event arrives. refreshState runs a fixed order of
 * checks and hands off to one show* helper, and showCountdownOrState may first run a countdown
 * kept in countDownJob. WeChat authorization requests started from the button come back as a
 * WeChatAuthEvent, whose code goes to the view model's login.
 */
package com.jallenia.videoduoduo.ui.withdrawal.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.ad.SQAdManager
import com.jallenia.ad.rewardvideo.countDownCoroutines
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalBinding
import com.jallenia.videoduoduo.databinding.DialogWithdrawalSuccessBinding
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.event.WithdrawalEvent
import com.jallenia.videoduoduo.ui.withdrawal.adapter.WithdrawalAdapter
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel
import com.cstoolsidiom.everyday.decoration.GridDividerItemDecoration
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendAuth

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppPrefs
import unnamed.CPMUtil
import unnamed.ClickHandler
import unnamed.LoginStore
import unnamed.SpStore
import unnamed.SwitchClickListener
import unnamed.ToastHelper
import unnamed.WithdrawalItemClickListener
import unnamed.WxUtil

class WithdrawalActivity : AdBaseActivity<WithdrawalActivityViewModel, ActivityWithdrawalBinding>() {

    private var adapter: WithdrawalAdapter? = null

    /**
     * Holds the running countdown. refreshState, showCountdownOrState and onDestroy cancel it
     * before replacing or leaving it, so an older countdown does not keep rewriting the button
     * text.
     */
    private var countDownJob: Job? = null

    companion object {
        const val defaultFlag = 0
    }

    override fun isImmersiveBarEnabled() = true
    override fun getLayoutId() = R.layout.activity_withdrawal

    /**
     * Each observer is tied to this activity's lifecycle, so it updates views only while the
     * activity is active.
     */
    override fun initDataObserver() {
        viewModel.withdrawalList.observe(this) {
            adapter?.setList(it)
        }
        viewModel.pointBean.observe(this) {
            // 当前所需金币
            binding.tvNeedGold.text = it.point ?: ""
            // The button state depends on the needed point, so it is recomputed each time a new
            // point bean arrives.
            refreshState()
        }
        viewModel.goldText.observe(this) {
            binding.tvGold.text = it
        }

        viewModel.titleText.observe(this) {
            binding.tvMoney.text = it
        }

        viewModel.reloadEvent.observe(this){
            // The button is recomputed from the values already held before the data, the loading
            // flag and the list are requested again.
            refreshState()
            viewModel.loadData()
            viewModel.setLoading(false)
            viewModel.loadList()
        }

        viewModel.refreshEvent.observe(this){
            refreshState()
        }

        viewModel.successEvent.observe(this){
            // WithdrawalEvent is posted on every success event, true or false, but the dialog is
            // shown only for true. Data and list are reloaded in both cases.
            EventBus.getDefault().post(WithdrawalEvent())
            if(it){
                val dialog = Dialog(this, R.style.GuideDialogStyle)
                val binding = DialogWithdrawalSuccessBinding.inflate(layoutInflater)
                binding.root.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.setContentView(binding.root)
                // The window is stretched to match parent in both directions so the dialog covers
                // the screen. A tap on its root, outside it or the back key closes it.
                val window = dialog.window
                if (window != null) {
                    val layoutParams = window.attributes
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                    window.attributes = layoutParams
                }
                dialog.setOnDismissListener {
                }
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            viewModel.loadData()
            viewModel.loadList()
        }

        viewModel.messageText.observe(this) { text ->
            if (text.isEmpty()){
                binding.llNotice.visibility = View.GONE
            }else{
                binding.llNotice.visibility = View.VISIBLE
                binding.tvNotice.text = text
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            init()
        }
        // The title view is looked up by an id from the ad library's resources, not this module's.
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "提现"
        // 初始化RecyclerView
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The spacings of 9 and 10 dp are turned into pixels with the system display metrics
            // before they go to the decoration.
            addItemDecoration(
                GridDividerItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
                )
            )
            // The adapter is stored in the field here. It must be set before the item click
            // listener below is attached, or that listener is attached to null.
            adapter = WithdrawalAdapter().also { this@WithdrawalActivity.adapter = it }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The item listener is attached only after the adapter was created in the block above.
        adapter?.setOnItemClickListener(WithdrawalItemClickListener(this))

        binding.tvRecord.setOnClickListener(ClickHandler(10, this))

        binding.tvRule.setOnClickListener(SwitchClickListener(11, this))

        // Task info, the withdrawal list and the new-user list are requested on start. The status
        // view is made visible between the requests.
        viewModel.getTaskInfo()

        viewModel.loadList()
        binding.withdrawalStatus.visibility = View.VISIBLE
        viewModel.getNewUserWithdrawalList()
    }

    /**
     * 时间
     * 金额
     * 满足时间且 金额够。
     * 第1位：金币够
     * 第2位：微信是否登录
     * 第3位：绑定微信
     * 审核中
     */
    @SuppressLint("SetTextI18n")
    private fun WithdrawalActivity.refreshState() {
        LogUtil.d("withdrawal", "当前cpm:${AdReportUtil.getTodayCpm()}")
        // Any running countdown is stopped first, because the branch chosen below may start a new
        // one or show a fixed state instead.
        countDownJob?.cancel()
        countDownJob = null

        var isNewUser = false

        // isNewUser turns true if any item in the current list has isNewUser equal to "1". An
        // empty or unloaded list leaves it false.
        viewModel.withdrawalList.value?.forEachIndexed { index, withdrawalBean ->//是否新用户
            if (withdrawalBean.isNewUser == "1"){
                isNewUser = true
            }
        }
        // With no point bean yet, nothing changes and the button keeps its previous state.
        val bean = viewModel.pointBean.value ?: return

        //showStatus审核中状态wait（待审核）waitAudit（审核中）
        if (bean.showStatus == "waitAudit") {
            showAuditing()
            return
        }
        if (bean.showStatus == "wait") {
            showAuditing()
            return
        }


        // With isNeedFinishTask 1 and a user who is not new, the checks run as: tasks done,
        // today's CPM at least CPMUtil.CPM, enough gold, logged in, WeChat bound. The first that
        // fails sets the state. With tasks done, CPM high enough, point 100 and gold 80, the
        // insufficient-balance state is shown whatever the login.
        if (bean.isNeedFinishTask == 1){
            if (isNewUser){
                showCountdownOrState()
            }else{
                // Non-numeric values parse as 0. Gold equal to the needed point is enough, so with
                // point 100 and gold 100 this is true.
                val enoughGold = (viewModel.pointBean.value?.point?.toIntOrNull() ?: 0) <= (viewModel.goldText.value ?: "0").toIntOrNull() ?: 0
                // taskBean is read directly, not observed. When it is null, the comparison is
                // false and the task-unfinished state is shown.
                val tasksDone = viewModel.taskBean?.canWithdraw == 1
                if (!tasksDone){
                    binding.tvWithdrawal.text = "任务未完成"
                    binding.ivAd.visibility = View.GONE
                    binding.llWithdrawal.shapeBuilder?.setGradientColor("#D5D5D7".toColor(),"#B8B8B8".toColor())?.into(binding.llWithdrawal)
                    binding.llWithdrawal.setOnClickListener(null)
                }else{
                    if (AdReportUtil.getTodayCpm() < CPMUtil.CPM){//cpm不符合条件
                        binding.tvWithdrawal.text = "名额已满"
                        binding.ivAd.visibility = View.GONE
                        binding.llWithdrawal.shapeBuilder?.setGradientColor("#D5D5D7".toColor(),"#B8B8B8".toColor())?.into(binding.llWithdrawal)
                        binding.llWithdrawal.setOnClickListener(null)
                    }else if (!enoughGold) {
                        showInsufficientBalance()
                    } else if (!LoginStore.isLogin()) {
                        showWeChatLogin()
                    } else if (!LoginStore.isWeChatBound()) {
                        showBindWeChat()
                    } else {
                        showWithdrawButton()
                    }
                }
            }
        }else{
            // Without the task requirement, the same order runs without the task and CPM checks.
            if (isNewUser) {
                showCountdownOrState()
            } else {
                // As in the task branch above: gold equal to point counts as enough.
                val enoughGold = (bean.point?.toIntOrNull() ?: 0) <= (viewModel.goldText.value ?: "0").toIntOrNull() ?: 0
                if (!enoughGold) {
                    showInsufficientBalance()
                } else if (!LoginStore.isLogin()) {
                    showWeChatLogin()
                } else if (!LoginStore.isWeChatBound()) {
                    showBindWeChat()
                } else {
                    showWithdrawButton()
                }
            }
        }

    }

    // 显示提现按钮
    private fun WithdrawalActivity.showWithdrawButton() {
        // The ad icon shows only when AppPrefs.isBlack is false and SQAdManager.isOnlySplashAd is
        // false.
        if (!AppPrefs.isBlack()){
            if (SQAdManager.isOnlySplashAd()){
                //隐藏广告icon
                binding.ivAd.visibility = View.GONE
            }else{
                //显示广告icon
                binding.ivAd.visibility = View.VISIBLE
            }
        }else{
            //隐藏广告icon
            binding.ivAd.visibility = View.GONE
        }
        binding.llWithdrawal.shapeBuilder?.setGradientColor("#C73B00".toColor(),"#EB8558".toColor(),)?.into(binding.llWithdrawal)
        binding.tvWithdrawal.text = "立即提现"
        binding.llWithdrawal.setOnClickListener {
            // On click, refreshWithdrawal is called with refreshState as its callback so the
            // button can be recomputed. The identity dialog action is then invoked with true,
            // inside the view model's scope.
            viewModel.viewModelScope.launch {
                viewModel.refreshWithdrawal {
                    refreshState()
                }
                IdentityDialogAction(this@WithdrawalActivity).invoke(true)
            }
        }
    }

    // 显示未绑定微信
    private fun WithdrawalActivity.showBindWeChat() {
        binding.tvWithdrawal.text = "绑定微信"
        binding.ivAd.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.setGradientColor("#16E02B".toColor(),"#00C250".toColor(),)?.into(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener {
            // The authorization request asks for the snsapi_userinfo scope and carries the current
            // time in milliseconds as its state. The result comes back through onEventMainThread.
            val wxInstalled = WxUtil.isWxInstalled()
            // 是否注册微信
            if (wxInstalled) {
                //用户已经安装了微信
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = System.currentTimeMillis().toString()
                WxUtil.sendReq(req)
            } else {
                ToastHelper.show("请安装微信客户端")
            }
        }
    }




    // 显示未达到提现条件
    private fun WithdrawalActivity.showInsufficientBalance() {
        // A grey gradient and a null listener make the button inert until the state is recomputed.
        binding.tvWithdrawal.text = "余额不足"
        binding.ivAd.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.setGradientColor("#D5D5D7".toColor(),"#B8B8B8".toColor(),)?.into(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener(null)
    }


    private fun WithdrawalActivity.showWeChatLogin() {
        // Sends the same authorization request as showBindWeChat. Only the label and the toast
        // text differ.
        binding.tvWithdrawal.text = "微信登录"
        binding.ivAd.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.setGradientColor("#16E02B".toColor(),"#00C250".toColor(),)?.into(binding.llWithdrawal)
        binding.llWithdrawal.setOnClickListener {
            val wxInstalled = WxUtil.isWxInstalled()
            // 是否注册微信
            if (wxInstalled) {
                //用户已经安装了微信
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = System.currentTimeMillis().toString()
                WxUtil.sendReq(req)
            } else {
                ToastHelper.show("还未注册微信客户端")
            }
        }
    }

    private fun WithdrawalActivity.showAuditing() {
        // Greys out the button and removes its listener, as for other states where no action is
        // allowed.
        binding.ivAd.visibility = View.GONE
        binding.llWithdrawal.shapeBuilder?.setGradientColor("#D5D5D7".toColor(),"#B8B8B8".toColor(),)?.into(binding.llWithdrawal)
        binding.tvWithdrawal.text = "提现审核中"
        binding.llWithdrawal.setOnClickListener(null)
    }

    private fun WithdrawalActivity.showCountdownOrState() {
        val bean = viewModel.pointBean.value
        // As in the branches in refreshState, equal gold counts as enough here. A null bean gives
        // false. The value is captured once, so onFinish uses the balance from when the countdown
        // started.
        val enoughBalance = bean != null && (bean.point?.toIntOrNull() ?: 0) <= (viewModel.goldText.value ?: "0").toIntOrNull() ?: 0

        // The stored time defaults to 0. Below 480, the button stays orange but inert while a
        // countdown of 480 minus time runs. At 480 or more, the state is chosen at once.
        val time = SpStore.get("all_user_time", 0) as Int
        if (time < 480) {
            binding.ivAd.visibility = View.GONE
            binding.llWithdrawal.shapeBuilder?.setGradientColor("#C73B00".toColor(),"#EB8558".toColor(),)?.into(binding.llWithdrawal)
            binding.llWithdrawal.setOnClickListener(null)
            countDownJob?.cancel()
            countDownJob = null

            // A tick value of 125 gives daySeconds 125, minutes 2 and seconds 5, shown as 2:05.
            // Seconds under 10 get a leading zero. The job runs in lifecycleScope, and onFinish
            // uses the same order of checks as the branch below.
            countDownJob=countDownCoroutines(480 - time, onTick = { time ->
                // 计算小时、分钟和秒
                val daySeconds = (time % (24 * 3600))
                val minutes = daySeconds % 3600 / 60
                val seconds = daySeconds % 60
                val formattedSeconds = if (seconds < 10) "0$seconds" else "$seconds"
                binding.tvWithdrawal.text = "$minutes:$formattedSeconds" + " 后可提现"
            }, onFinish = {
                if (!enoughBalance) {
                    showInsufficientBalance()
                } else if (!LoginStore.isLogin()) {
                    showWeChatLogin()
                } else if (!LoginStore.isWeChatBound()) {
                    showBindWeChat()
                } else {
                    showWithdrawButton()
                }
            }, lifecycleScope)
        } else {
            // With no countdown needed, the state is chosen right away in the same order as in
            // refreshState.
            if (!enoughBalance) {
                showInsufficientBalance()
            } else if (!LoginStore.isLogin()) {
                showWeChatLogin()
            } else if (!LoginStore.isWeChatBound()) {
                showBindWeChat()
            } else {
                showWithdrawButton()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is cleared as well, so no cancelled job stays referenced after the activity is
        // gone.
        countDownJob?.cancel()
        countDownJob = null
    }

    // 在接收到微信登录成功的事件后调用此方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only events of type 1 with a non-empty code start a login. ThreadMode.MAIN makes the
        // view model call start on the main thread.
        if (event.code.isNotEmpty() && event.type == 1) {
            if (event.code.isNotEmpty() && event.type == 1){
                viewModel.wxLogin(code = event.code)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first start, so the gold, point and loading state
        // are fetched again each time the screen comes back.
        viewModel.loadData()
        viewModel.setLoading(false)
    }
}
