/*
 * Builds the wallet tab: a login header, point and money totals, seven sign-in items, a two-column
 * daily task grid, new-user welfare packages and three floating reward labels. initView wires the
 * views and click handlers, and lazyLoadData starts the WalletViewModel requests; the LiveData
 * observers in initDataObserver then fill the views and write caches in SpStore, PointInfoCache
 * and LoginStore. EventBus subscribers run on the main thread: some change the cached task data in
 * place and re-post it, which re-runs the task observer, while others refresh the points, the
 * login state or the labels. Each floating label's text is its state: "点击领取" means claimable and
 * is checked by both the click handler and the reward event, while any other text means a cooldown
 * is running.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.databinding.FragmentWalletBinding
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.event.GuaCardsUpdateEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.NewsTaskUpdateEvent
import com.jallenia.videoduoduo.event.NovelTaskUpdateEvent
import com.jallenia.videoduoduo.event.ReceiveFloatVideoRewardEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.event.WatchVideoMinuteEvent
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.TaskAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.itemdecoration.GridSpacingItemDecoration
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.cszsvideo.everybody.R
import com.google.gson.Gson

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppUtils
import unnamed.AnimationHelper
import unnamed.AppHelper
import unnamed.AppUtil
import unnamed.AppLogger
import unnamed.AdManager
import unnamed.DialogUtils
import unnamed.FloatCooldownTicker
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.SwitchClickListener
import unnamed.TimeUtils
import unnamed.LoginStore
import unnamed.TaskViewBinder
import unnamed.WalletTaskClickHandler
import unnamed.ReceiveGoldAction
import unnamed.setThrottledClickListener

class WalletFragment : BaseLazyFragment<WalletViewModel, FragmentWalletBinding>() {
    // 状态栏高度
    private val statusBarHeight by lazy {
        val resources = Resources.getSystem()
        // Read from the system resources once, on first access, so the value does not depend on
        // this fragment's theme or configuration.
        resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
    private lateinit var taskAdapter: TaskAdapter
    /**
     * Filled in initView in the order signItem1..signItem7; the position in this list is the index
     * passed to checkSignTask and is the order TaskViewBinder receives.
     */
    private val menuItemViews = ArrayList<View>()

    /**
     * The welfare observer pairs each view here with the welfare entry at the same index, so this
     * list must never be longer than the list the view model emits.
     */
    private val welfarePackageViews = mutableListOf<View>()

    private val welfarePackageStates = ArrayList<Int>()

    companion object {
        // Used as the default for the per-user watch-minute counter, so a user with no stored
        // count starts from 0.
        const val DEFAULT_INDEX = 0

        /** The gold dialog for a task's points; its double plays a reward video, then claims the double. */
        fun showReceiveGoldAd(fragment: WalletFragment, data: ReceiveGoldData) {
            // Unlike showReceiveGoldDialog, the dialog's main callback plays a rewarded video
            // before anything is claimed, and its second callback refreshes points;
            // requireActivity throws if the fragment is detached.
            DialogUtils.showGetGoldDialog(
                fragment.requireActivity() as AdBaseActivity<*, *>,
                data,
                { dialog -> fragment.showRewardAd(ReceiveGoldAction(dialog, fragment, data), true) },
                { fragment.refreshPoints() }
            )
        }
    }

    /**
     * 点击浮标：可领取时看视频领取，否则切换到视频页
     */
    fun handleFloatReceive(
        view: TextView,
        pos: EnumPosition,
        fragment: WalletFragment
    ) {
        // Any text other than "点击领取", such as a countdown, means the cooldown is running, so the
        // tap only switches the host to a video tab.
        if (view.text != "点击领取") {
            (fragment.activity as MainActivity?)?.let { activity ->
                val fragments = activity.tabFragments
                // Picks the first tab that is RecommendVideoFragment or ShortVideoFragment; if
                // there is none, indexOfFirst gives -1, takeIf turns it into null and the method
                // returns without switching.
                val targetIndex = fragments.indexOfFirst { it is RecommendVideoFragment || it is ShortVideoFragment }.takeIf { it != -1 } ?: return
                activity.selectTab(targetIndex) // 调用MainActivity的切换方法
            }
        } else {
            // The reward for this position is requested only after the rewarded video finishes,
            // and the returned data opens the gold dialog.
            fragment.showRewardAd({
                // 看完视频后领取对应浮标的奖励
                fragment.mViewModel.receiveFloatReward(pos) { data ->
                    fragment.showReceiveGoldDialog(data)
                }
            }, true)
        }
    }

    /**
     * 显示领取金币弹窗
     */
    fun showReceiveGoldDialog(data: ReceiveGoldData) {
        // The main callback only refreshes points, and the second callback does nothing.
        DialogUtils.showGetGoldDialog(
            requireActivity() as AdBaseActivity<*, *>,
            data,
            { refreshPoints() },
            {}
        )
    }

    fun refreshFloatTexts() {
        // 确保读取显示的是最新的时长
        val coolA = SpStore.get("float_package_cool_down_time_a", AppUtil.floatCooldownA) as Long
        val coolB = SpStore.get("float_package_cool_down_time_b", AppUtil.floatCooldownB) as Long
        val coolC = SpStore.get("float_package_cool_down_time_c", 600L) as Long
        // A cooldown of zero or less yields "点击领取", the exact text that handleFloatReceive and
        // onReceiveFloatVideoReward compare against.
        mDataBinding.tvFloatA.text = if (coolA > 0) "看视频${TimeUtils.formatDuration(coolA)}" else "点击领取"
        mDataBinding.tvFloatB.text = if (coolB > 0) "看视频${TimeUtils.formatDuration(coolB)}" else "点击领取"
        mDataBinding.tvFloatC.text = if (coolC > 0) "看视频${TimeUtils.formatDuration(coolC)}" else "点击领取"
    }

    // 收到消息时刷新积分显示
    private val autoRefreshHandler = Handler(Looper.getMainLooper()) {
        // Every message refreshes points, whatever its what value; returning true marks it
        // handled.
        refreshPoints()
        true
    }

    /**
     * Toggles between the logged-in header (clTop) and the login prompt (llLogin), and loads the
     * avatar from the stored head image URL or the default image.
     */
    fun refreshLoginState() {
        if (LoginStore.isLogin()) {
            mDataBinding.clTop.visibility = View.VISIBLE
            mDataBinding.llLogin.visibility = View.GONE
            // 登录后隐藏顶部背景
            mDataBinding.root.findViewById<View>(R.id.iv_top_bg)?.visibility = View.INVISIBLE
            val info = LoginStore.loginInfo
            AppLogger.log("用户信息----->$info")
            // When logged in but loginInfo is null, the head image keeps whatever was loaded
            // before.
            if (info != null) {
                if (!TextUtils.isEmpty(info.headimgurl)) {
                    Glide.with(requireContext()).load(info.headimgurl).into(mDataBinding.headImage)
                } else {
                    val defaultHead = R.mipmap.default_headimg
                    Glide.with(requireContext()).load(defaultHead).into(mDataBinding.headImage)
                }
            }
        } else {
            mDataBinding.clTop.visibility = View.GONE
            mDataBinding.llLogin.visibility = View.VISIBLE
            // 未登录时显示顶部背景
            mDataBinding.root.findViewById<View>(R.id.iv_top_bg)?.visibility = View.VISIBLE
            val defaultHead = R.mipmap.default_headimg
            Glide.with(requireContext()).load(defaultHead).into(mDataBinding.headImage)
        }
    }

    fun showRewardAd(onFinish: () -> Unit, showLoading: Boolean) {
        // Every call in this file passes true for showLoading; onFinish runs only through the
        // callback that AdManager invokes.
        AdManager.showRewardAd(requireActivity() as AdBaseActivity<*, *>, showLoading, null, { onFinish() })
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet

    override fun initDataObserver() {
        mViewModel.newUserWelfareLiveData.observe(this) { welfares ->
            welfares.forEach {
                //0：未领取
                //1：已领取
                it.receiveStatus
            }
            // Runs before the package views are bound, so it reads the value this observer was
            // just given.
            refreshNewUserWelfare()
            // welfares[index] throws IndexOutOfBoundsException if there are more package views
            // than welfare entries.
            welfarePackageViews.forEachIndexed { index, view ->
                val state = welfares[index]
                val bg = view.findViewById<ViewGroup>(R.id.ll_main)
                val tvUnopened = view.findViewById<TextView>(R.id.tv_unopen_num)
                val tvReceived = view.findViewById<TextView>(R.id.tv_received)
                val tvOpened = view.findViewById<TextView>(R.id.tv_opened_num)
                // 从接口数据显示奖励金额（金币 → 元）
                val rewardPointStr = AppHelper.scaleByPoints(state.rewardPoint, 6)
                val rewardBigDecimal = BigDecimal(rewardPointStr).divide(BigDecimal(10000), 2, RoundingMode.HALF_UP)
                // compareTo ignores scale, so whole amounts print without decimals: a scaled
                // "10000" gives 1.00 and prints "1", "5000" gives 0.50 and prints "0.5", and
                // "12345" rounds HALF_UP to 1.23.
                val amountStr = if (BigDecimal(rewardBigDecimal.toInt()).compareTo(rewardBigDecimal) == 0) {
                    rewardBigDecimal.toInt().toString()
                } else {
                    rewardBigDecimal.toDouble().toString()
                }
                tvUnopened.text = "$amountStr" + "元"
                tvOpened.text = "$amountStr" + "元"
                // 根据 receiveStatus 更新背景
                val opened = (state.receiveStatus == 1)
                val bgRes = if (opened) {
                    R.mipmap.bg_new_user_welfare_package_opened
                } else {
                    R.mipmap.bg_new_user_welfare_package_unopen
                }
                bg.setBackgroundResource(bgRes)
                // 未领取显示未开启文字，已领取显示已开启文字
                tvUnopened.visibility = if (state.receiveStatus == 0) View.VISIBLE else View.GONE
                tvReceived.visibility = if (state.receiveStatus == 1) View.VISIBLE else View.GONE
                tvOpened.visibility = if (state.receiveStatus == 1) View.VISIBLE else View.GONE
            }
        }
        mViewModel.pointInfoLiveData.observe(this) {
            // 保存PointInfo数据到本地缓存（以JSON格式）
            val json = gson.toJson(it)
            SpStore.put("point_info_data", json)

            // 刷新显示
            refreshPoints()
        }

        mViewModel.taskCenterLiveData.observe(this) { taskCenterData ->
            // 1. 设置连续签到天数
            PointInfoCache.continuityDays = taskCenterData.continuityDays

            // 2. 刷新用户金币和金钱显示
            if (PointInfoCache.pointInfo.point <= 0) {
                // With no positive cached point total, a fresh request is made and the point
                // observer above refreshes on arrival; otherwise the display refreshes now and the
                // total is copied into the stored login info, if any.
                mViewModel.getPointInfo()
            } else {
                // 刷新金币和金钱显示
                refreshPoints()

                // 同步金币到UserInfoHolder
                LoginStore.loginInfo?.point = PointInfoCache.pointInfo.point
            }

            // 3. 未签到时执行签到检查
            val notSigned = taskCenterData.signed == 0
            // Passes false for the double flag, whereas checkSignIn in this fragment passes true;
            // this requires the host activity to be MainActivity.
            if (notSigned) {
                (requireActivity() as MainActivity).checkSignIn(null, false)
            }

            // 4. 获取今日签到的金币数量
            val userSignedTodayMoney = try {
                val signTasks = taskCenterData.signTaskList!!
                // Walks a seven-day cycle: 9 consecutive days gives index 2; a null or short list,
                // or a negative day count, throws and the catch yields 0.
                val todayIndex = taskCenterData.continuityDays % 7
                signTasks[todayIndex].point
            } catch (e: Throwable) {
                0
            }
            AppLogger.log("签到数据-》》》"+taskCenterData.continuityDays)
            AppLogger.log("签到数据-》》》2"+taskCenterData.doubleSigned)

            // 5. 刷新签到状态显示
            val signDays = if (taskCenterData.continuityDays == 1 && taskCenterData.doubleSigned == 0) {
                // Day one with doubleSigned 0 shows 0 days; any other pair shows continuityDays,
                // so day one with doubleSigned 1 shows 1.
                0
            } else {
                taskCenterData.continuityDays
            }
            // The string resource takes the day count as its one argument and is parsed as HTML,
            // so markup in the resource styles the number.
            mDataBinding.signInStateText.text = Html.fromHtml(
                activity?.getString(
                    R.string.wallet_text_sign_in_state_5,
                    signDays.toString()
                )
            )
            // 同步更新新版样式的文本（共享同一状态）
            mDataBinding.root.findViewById<TextView>(R.id.tv_sign_in_state2)?.text = Html.fromHtml(
                activity?.getString(
                    R.string.wallet_text_sign_in_state_6,
                    AppHelper.scaleByPoints(userSignedTodayMoney, 6).toString()
                )
            )
            // 6. 绑定任务数据到菜单项
            menuItemViews.forEachIndexed { index, view ->
                view.setOnClickListener {
                    (requireActivity() as MainActivity).checkSignTask(index)
                }
            }
            // The listeners set just above replace those from click(), because a View holds a
            // single click listener; TaskViewBinder then fills the seven items from the same data.
            TaskViewBinder.taskBindData(menuItemViews, taskCenterData)
            val tasks = taskCenterData.pointDailyTaskList
            // A fresh list is built on each emission, so the adapter never shares the list object
            // held by the LiveData.
            val pointTaskList = ArrayList<TaskCenterData.PointDailyTask>()
            tasks.forEach {
                AppLogger.log(it.toString())
                pointTaskList.add(it)
            }
            // The adapter is rebuilt from a copy of the task list on each emission, so the events
            // below that re-post the data also refresh the grid; the spacing is added only once.
            taskAdapter = TaskAdapter(pointTaskList)
            // Only taps on an item's tv_action child reach WalletTaskClickHandler; taps elsewhere
            // on the item are ignored.
            taskAdapter.addChildClickViewIds(R.id.tv_action)
            taskAdapter.setOnItemChildClickListener(WalletTaskClickHandler(this))
            val layoutManager = GridLayoutManager(requireContext(), 2)
            mDataBinding.rvTask.layoutManager = layoutManager
            if (mDataBinding.rvTask.itemDecorationCount == 0) mDataBinding.rvTask.addItemDecoration(GridSpacingItemDecoration())
            mDataBinding.rvTask.adapter = taskAdapter
        }
    }

    override fun initView() {
        // 绑定菜单项
        menuItemViews.clear()
        menuItemViews.run {
            add(mDataBinding.signItem1)
            add(mDataBinding.signItem2)
            add(mDataBinding.signItem3)
            add(mDataBinding.signItem4)
            add(mDataBinding.signItem5)
            add(mDataBinding.signItem6)
            add(mDataBinding.signItem7)
        }

        // 下移登录信息 10dp（根据布局类型设置）
        // 新布局（ConstraintLayout约束）和旧布局（LinearLayout）都支持
        val params = mDataBinding.loginInfoLayout.layoutParams
        val dp = 10
        // The +0.5 rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5, which
        // truncates to 28.
        val pxValue = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        // Any other layout params type leaves the margin unchanged.
        when (params) {
            is LinearLayout.LayoutParams -> {
                // 旧布局：使用 LinearLayout.LayoutParams
                params.topMargin = pxValue
                mDataBinding.loginInfoLayout.layoutParams = params
            }
            is ConstraintLayout.LayoutParams -> {
                // 新布局：使用 ConstraintLayout.LayoutParams
                params.topMargin = pxValue
                mDataBinding.loginInfoLayout.layoutParams = params
            }
        }

        val layoutParams = mDataBinding.walletStateView.layoutParams
        // Sizes the spacer view to the status bar height; the params are only reassigned when the
        // height differs, since setting them requests a new layout.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            mDataBinding.walletStateView.layoutParams = layoutParams
        }

        refreshLoginState()

        // 根据配置隐藏广告图片
        if (AppUtils.config.isNetworkAvailable()) {
            mDataBinding.adImageA.setVisibility(View.GONE)
            mDataBinding.adImageB.setVisibility(View.GONE)
            mDataBinding.adImageC.setVisibility(View.GONE)
        }

        //判断时间戳：上次达到最大领取次数的日期，是否为今天
        val isReachedMaxLimit = TimeUtils.isToday(
            SpStore.get("float_package_reached_max_time", 0L) as Long
        )
        // If the stored day of reaching the claim limit is today, all three labels stay hidden,
        // and the bounce animation below is skipped as well.
        if (isReachedMaxLimit) {
            //已经领取过了到第二天才显示浮动红包
            mDataBinding.tvFloatA.visibility = View.GONE
            mDataBinding.tvFloatB.visibility = View.GONE
            mDataBinding.tvFloatC.visibility = View.GONE
        } else {
            mDataBinding.tvFloatA.visibility = View.VISIBLE
            mDataBinding.tvFloatB.visibility = View.VISIBLE
            mDataBinding.tvFloatC.visibility = View.VISIBLE
        }

        // The ticker is tied to the view lifecycle and keeps refreshing the label texts even while
        // the labels are hidden.
        FloatCooldownTicker.start(viewLifecycleOwner) { refreshFloatTexts() }

        if (!isReachedMaxLimit) {
            // 钱包页悬浮红包上下浮动动画
            val floatAView = mDataBinding.root.findViewById<View>(R.id.rl_float_a)
            val floatBView = mDataBinding.root.findViewById<View>(R.id.rl_float_b)
            val floatCView = mDataBinding.root.findViewById<View>(R.id.rl_float_c)
            // A and B move in one phase and C in the opposite one, so the labels do not bob in
            // step.
            AnimationHelper.startBounce(offset1 = -10f, offset2 = 10f, view = floatAView)
            AnimationHelper.startBounce(offset1 = -10f, offset2 = 10f, view = floatBView)
            AnimationHelper.startBounce(offset1 = 10f,  offset2 = -10f, view = floatCView)
        }

        // Must run after menuItemViews is filled, because click() iterates that list.
        click()
    }

    /**
     * Also called from onLoginSuccessEvent, so it must tolerate repeated calls; welfare info is
     * requested only while the new-user package has not been received.
     */
    override fun lazyLoadData() {
        // 加载底部横幅广告
        AdManager.showBanner(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adContainer)

        // 请求积分信息
        mViewModel.getPointInfo()

        mViewModel.getEarnPointInfo()
        // 未领取过新手红包时请求新手福利信息
        if (!WalletViewModel.isNewUserWelfareReceived()) {
            mViewModel.getNewUserWelfareInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消悬浮红包动画
        val floatAView = mDataBinding.root.findViewById<View>(R.id.rl_float_a)
        val floatBView = mDataBinding.root.findViewById<View>(R.id.rl_float_b)
        val floatCView = mDataBinding.root.findViewById<View>(R.id.rl_float_c)
        // Cancels the three bounce animations from initView; it runs even when they were never
        // started because the limit was reached.
        AnimationHelper.cancelAnimation(floatAView)
        AnimationHelper.cancelAnimation(floatBView)
        AnimationHelper.cancelAnimation(floatCView)

    }

    /**
     * 刷新福利视频界面
     */
    fun refreshNewUserWelfare() {
        val userWelfareWatchVideoTime = SpStore.get("newUserWelfareWatchVideoMinute:${LoginStore.userId}", DEFAULT_INDEX) as Int
        val targetReward = mViewModel.newUserWelfareLiveData.value?.find { it.receiveStatus == 0 } ?: return
        val targetTime = targetReward.seeVideoTime //看视频时长
    }

    /**
     * 刷新金币和余额显示
     */
    @SuppressLint("SetTextI18n")
    fun refreshPoints() {
        val info = PointInfoCache.pointInfo
        // Totals above 100000 are shown in 万 with two decimals: 123456 becomes "12.35万", while
        // exactly 100000 prints as "100000".
        mDataBinding.goldTextView.text = if (info.point > 100000) {
            String.format("%.2f", info.point.toDouble() / 10000) + "万"
        } else {
            info.point.toString()
        }

        mDataBinding.moneyTextView.text = "≈ ${info.money}元"
    }

    /**
     * 签到检查
     */
    fun checkSignIn() {
        // Only a LiveData value of exactly true starts the check; null or false does nothing.
        AppLogger.log("是否签到"+mViewModel.canDoubleSign.value)
        if (mViewModel.canDoubleSign.value == true){
            (requireActivity() as MainActivity).checkSignIn(null, true)
        }
    }

    /**
     * Created on first use in the point info observer.
     */
    private val gson by lazy { Gson() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // 延迟刷新
        autoRefreshHandler.removeMessages(1)
        // Removing pending messages first coalesces bursts: several events within 200 ms give a
        // single refresh 200 ms after the last one.
        autoRefreshHandler.sendEmptyMessageDelayed(1, 200L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Data is reloaded first, then the stored receive times and cooldowns are cleared.
        // refreshFloatTexts runs last so it reads the cleared values: A and B show as claimable, C
        // falls back to its 600-second default.
        lazyLoadData()
        refreshLoginState()
        // 登录后强制将三个悬浮红包重置为可领取，并移除保存的领取时间戳与冷却时间
        SpStore.delete("float_package_last_receive_time_a")
        SpStore.delete("float_package_last_receive_time_b")
        SpStore.delete("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
        SpStore.delete("float_package_cool_down_time_a")
        SpStore.delete("float_package_cool_down_time_b")
        SpStore.delete("float_package_cool_down_time_c")
        AppUtil.loadFloatCooldowns()
        refreshFloatTexts()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFloatVideoReward(event: ReceiveFloatVideoRewardEvent) {
        // At most one label is triggered per event, checked in the order A, B, C; callOnClick goes
        // through the listener installed in click(). If none is claimable, nothing happens.
        if (mDataBinding.tvFloatA.text == "点击领取"){
            mDataBinding.tvFloatA.callOnClick()
        }else if (mDataBinding.tvFloatB.text == "点击领取"){
            mDataBinding.tvFloatB.callOnClick()
        }else if (mDataBinding.tvFloatC.text == "点击领取"){
            mDataBinding.tvFloatC.callOnClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
        refreshPoints()
    }

    override fun onResume() {
        // Re-reads cooldowns and totals that may have changed while another screen was shown.
        super.onResume()
        //同步浮标时间
        refreshFloatTexts()
        refreshPoints()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuaCardsUpdateEvent(event: GuaCardsUpdateEvent) {
        // 更新刮刮卡任务进度
        mViewModel.taskCenterLiveData.value?.let { taskCenterData ->
            // 更新刮刮卡任务的完成次数
            taskCenterData.pointDailyTaskList.forEach { task ->
                if (task.type == 3) { // 刮刮卡任务 type=3
                    // The count rises by one up to total and is clamped otherwise, so 5 of 5 stays
                    // 5 and 7 of 5 becomes 5. The task object is changed in place and re-posted,
                    // which re-runs the task observer, including its sign-in check and adapter
                    // rebuild; without a current value the event is ignored.
                    if (task.completeNumber < task.total) {
                        task.completeNumber++
                    } else {
                        task.completeNumber = task.total
                    }
                }
            }
            // 触发LiveData更新
            mViewModel.taskCenterLiveData.postValue(taskCenterData)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNewsTaskEvent(event: NewsTaskUpdateEvent) {
        // 更新新闻任务进度
        mViewModel.taskCenterLiveData.value?.let { taskCenterData ->
            // 更新新闻任务的完成次数
            taskCenterData.pointDailyTaskList.forEach { task ->
                if (task.type == 4) { // 新闻任务 type=4
                    // Same clamped step as the scratch-card handler, applied to type 4 tasks.
                    if (task.completeNumber < task.total) {
                        task.completeNumber++
                    } else {
                        task.completeNumber = task.total
                    }
                }
            }
            // 触发LiveData更新
            mViewModel.taskCenterLiveData.postValue(taskCenterData)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNovelTaskEvent(event: NovelTaskUpdateEvent) {
        // 更新小说任务进度
        mViewModel.taskCenterLiveData.value?.let { taskCenterData ->
            // 更新小说任务的完成次数
            taskCenterData.pointDailyTaskList.forEach { task ->
                if (task.type == 5) { // 小说任务 type=5
                    // Same clamped step again, applied to type 5 tasks.
                    if (task.completeNumber < task.total) {
                        task.completeNumber++
                    } else {
                        task.completeNumber = task.total
                    }
                }
            }
            // 触发LiveData更新
            mViewModel.taskCenterLiveData.postValue(taskCenterData)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoMinuteEvent(event: WatchVideoMinuteEvent) {
        //已领取过新手红包时不再累计
        val isReceived = WalletViewModel.isNewUserWelfareReceived()
        // Once the new-user package is received, minutes stop accumulating.
        if (isReceived) return
        //每分钟累计一次观看时长
        val key = "newUserWelfareWatchVideoMinute:${LoginStore.userId}"
        // The counter is keyed per user id and must be stored as an Int; each event adds exactly
        // one, so a stored 4 becomes 5.
        val userWelfareWatchVideoTime = SpStore.get(key, DEFAULT_INDEX) as Int
        SpStore.put(key, userWelfareWatchVideoTime + 1)
        refreshNewUserWelfare()
    }

    override fun regEvent(): Boolean = true

    private fun click() {
        mDataBinding.llLogin.setOnClickListener {
            (requireActivity() as MainActivity).login()
        }
        // Tapping the gold area runs the same non-double sign-in check as the task observer.
        mDataBinding.goldLayout.setOnClickListener {
            (requireActivity() as MainActivity).checkSignIn(null, false)
        }
        mDataBinding.root.findViewById<View>(R.id.tv_withdraw).setOnClickListener(SwitchClickListener(9, this))

        // 悬浮窗点击-领取
        mDataBinding.tvFloatA.setThrottledClickListener(2000L) {
            handleFloatReceive(mDataBinding.tvFloatA,EnumPosition.A, this)
        }

        mDataBinding.tvFloatB.setThrottledClickListener(2000L) {
            handleFloatReceive(mDataBinding.tvFloatB,EnumPosition.B, this)
        }

        mDataBinding.tvFloatC.setThrottledClickListener(2000L) {
            handleFloatReceive(mDataBinding.tvFloatC,EnumPosition.C, this)
        }

        //签到跳转
        menuItemViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                (requireActivity() as MainActivity).checkSignTask(index)
            }
        }
    }
}
