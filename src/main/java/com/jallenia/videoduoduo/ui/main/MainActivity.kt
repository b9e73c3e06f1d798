/*
 * The app's main screen: a bottom tab bar over a non-swipeable ViewPager2, a queue of startup
 * dialogs and ads, and handlers for EventBus events about sign-in, login, tab changes and
 * adolescent-mode expiry. initVar builds an ordered task list from SpStore flags and starts
 * TaskChain with this activity as listener. TaskChain then calls onTaskChanged for each queued
 * task, and each dialog handler has to call TaskChain.proceedToNext when it is done. Sign-in runs
 * from checkSignIn or signInEventBus through viewModel.signIn, showReward and showRewardAd, and
 * the caller's continuation is passed along each step. The four parallel tab lists, the llTab
 * children and the per-page isStateAd flags are shared state that all rely on the same page
 * indices.
 */
package com.jallenia.videoduoduo.ui.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.sdk.dp.DPSdk
import com.jallenia.ad.SQAdBridge
import com.jallenia.callshow.ui.tab.home.ui.RecommendVideoFragment
import com.jallenia.startover_lib.taskchain.TaskType
import com.jallenia.videoduoduo.ad.base.BusinessBaseActivity
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.dialog.AgreementDialog
import com.jallenia.videoduoduo.event.AdolescentModeExpireEvent
import com.jallenia.videoduoduo.event.ChangeTabEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ReceiveFloatVideoRewardEvent
import com.jallenia.videoduoduo.event.RequestSignInEvent
import com.jallenia.videoduoduo.event.SignEvent
import com.jallenia.videoduoduo.event.SignLimitEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionClickListener
import unnamed.ActivityUtils
import unnamed.AdManager
import unnamed.AdolescentTimer
import unnamed.AnimationHelper
import unnamed.AppConfig
import unnamed.AdListener
import unnamed.AppPrefs
import unnamed.AppLaunchCounter
import unnamed.AppLogger
import unnamed.AppUtil
import unnamed.withdrawCountDownRequest
import unnamed.BackgroundChecker
import unnamed.ClickDispatcher
import unnamed.MainActivityTask
import unnamed.DialogClickListener3
import unnamed.DispatchRunnable
import unnamed.DpStartListener
import unnamed.DialogUtils
import unnamed.NetworkUtils2
import unnamed.MainLaunchAction
import unnamed.MedalDoublePointReceiver
import unnamed.ReceiveDoublePointAction
import unnamed.SignInSuccessAction
import unnamed.SpStore
import unnamed.TabClickListener
import unnamed.TaskCallback
import unnamed.TaskChain
import unnamed.TimeUtils
import unnamed.ToastHelper
import unnamed.ViewClickHandler

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(),
    TaskCallback {

    /**
     * Parallel to tabIconResIds, tabTitles and tabBgResIds. All four are filled in initView and
     * trimmed together, so index i in any of them means tab i and page i.
     */
    lateinit var tabFragments: ArrayList<Fragment>
    private lateinit var tabIconResIds: ArrayList<Int>
    private lateinit var tabTitles: ArrayList<String>
    private lateinit var tabBgResIds: ArrayList<Int>


    override fun isImmersiveBarEnabled(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun updateFloatCountdown(value: String) {
        val floatPackageReachedMaxTime = SpStore.get("float_package_reached_max_time", 0L) as Long
        if (TimeUtils.isToday(floatPackageReachedMaxTime)) return
        if (currentPage == 0) {
            if (AppConfig.config.isNewUser()) {
                mDataBinding.flFloatCountdown.visibility = View.VISIBLE
            } else {
                mDataBinding.flFloatCountdown.visibility = View.GONE
            }
        } else {
            mDataBinding.flFloatCountdown.visibility = View.GONE
        }
        // A and B fall back to AppUtil values and C falls back to 600L when their keys are absent.
        val timeA =
            SpStore.get("float_package_cool_down_time_a", AppUtil.floatCooldownA) as Long
        val timeB =
            SpStore.get("float_package_cool_down_time_b", AppUtil.floatCooldownB) as Long
        val timeC =
            SpStore.get(
                "float_package_cool_down_time_c",
                600L
            ) as Long

        // A zero means at least one cooldown has run out. For example, A=120, B=0, C=600 gives 0
        // and the "领取红包" label with the ad icon. A=120, B=45, C=600 gives "看视频 " followed by the
        // formatted 45.
        val minTime = minOf(timeA, timeB, timeC)
        if (minTime == 0L){
            mDataBinding.tvFloatCountdown.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_main_ad, 0, 0, 0)
            mDataBinding.tvFloatCountdown.text =  "领取红包"
        }else{
            mDataBinding.tvFloatCountdown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mDataBinding.tvFloatCountdown.text =  "看视频 ${TimeUtils.formatDuration(minTime)}"
        }
    }

    override fun onFinished() {
        // Only logs. Nothing in this class waits for the chain to finish.
        AppLogger.logWithLevel(Log.DEBUG, "taskComplete")
    }

    override fun onReturnToApp() {
        // Clears every page's shown-ad flag. The immediate onPageChanged call can then show an
        // interstitial for the current page, and every other page gets one again on its next
        // visit.
        AppLogger.log("从后台回来")
        isStateAd[0] = 0
        isStateAd[1] = 0
        isStateAd[2] = 0
        isStateAd[3] = 0
        onPageChanged(currentPage)
    }

    /**
     * One flag per page position: 1 means an interstitial was already shown for that page since
     * the last reset. Slot 0 starts at 1, so the first page's initial selection shows none. There
     * are four slots, while initView builds at most three tabs.
     */
    private val isStateAd = arrayListOf(
        1,
        0,
        0,
        0
    )
    private var currentPage : Int = 0
    /**
     * Shows at most one interstitial per page between resets, and none until the privacy policy
     * has been agreed. pageIndex must be below 4 or the list lookup throws.
     */
    private fun onPageChanged(pageIndex: Int) {
        currentPage = pageIndex
        val isAgree = SpStore.get("isAgreePolicy", false) as Boolean
        if (isAgree) {
            if (isStateAd[pageIndex] == 0) {
                isStateAd[pageIndex] = 1
                AdManager.showInterstitial(this)
            }
        }
    }

    var signDialog: CustomDialog? = null

    /**
     * Handles the dialog-type tasks that TaskChain hands over. A handler that never reaches
     * proceedToNext leaves the rest of the queue waiting. Task types without a branch fall into
     * the empty else.
     */
    override fun onTaskChanged(task: TaskType) {
        when (task) {
            TaskType.PRIVACY -> {
                val agreementDialog = AgreementDialog(this, false)
                // The chain moves on only from this callback, so closing the dialog any other way
                // does not advance it. The session init runs only when AppPrefs.cachedUser is
                // non-null.
                agreementDialog.onAgreed = {
                    AppPrefs.cachedUser?.enqueueSessionInit(application, AppPrefs.deviceOaidCache, object : AdListener {})
                    TaskChain.proceedToNext(this@MainActivity, task)
                }
                agreementDialog.show(supportFragmentManager, "agreement")
            }

            TaskType.CUSTOM_1 -> {
                // Users who are not new skip this task at once. A new user who already received
                // the package goes through the daily sign-in instead, and proceedToNext runs once
                // that settles.
                if (AppConfig.config.isNewUser()) {
                    val startAgreementTask: () -> Unit = {
                        TaskChain.proceedToNext(this, task)
                    }
                    // 新手礼包
                    if (SpStore.get(
                            "received_new_user_package",
                            false
                        ) as Boolean
                    ) {
                        checkSignIn(startAgreementTask, false)
                    } else {
                        AppLogger.log(
                            "RECEIVED_NEW_USER_PACKAGE:"+SpStore.get(
                                "received_new_user_package", false
                            )
                        )
                        // Both wrappers hold the same continuation. The package image and the open
                        // button use the first; the close button uses the second.
                        val startAgreementTaskWrap =
                            MainLaunchAction(this@MainActivity, startAgreementTask)
                        val startAgreementTaskWrapClick =
                            MainActivityTask(this@MainActivity, startAgreementTask)
                        newUserDialog = if (AppConfig.config.isNewUser()) {
                            CustomDialog(this).apply {
                                val view = LayoutInflater.from(this@MainActivity)
                                    .inflate(R.layout.dialog_new_user_package, null)
                                val ivPackage = view.findViewById<View>(R.id.iv_open_img)
                                val ivOpen = view.findViewById<View>(R.id.iv_open)
                                val ivClose = view.findViewById<View>(R.id.iv_close)

                                // DispatchRunnable shows the close button after 3000 ms. With
                                // setCancelable(false) below, the dialog leaves only through its
                                // own buttons.
                                ivClose.postDelayed(
                                    DispatchRunnable(3, ivClose), 3000L
                                )
                                // 关闭监听
                                ivClose.setOnClickListener(
                                    DialogClickListener3(
                                        2, this,
                                        startAgreementTaskWrapClick
                                    )
                                )

                                // The image and the open button share one handler, so a tap on
                                // either leads to the same next step.
                                NetworkUtils2.throttleClick(
                                    2000L,
                                    ivOpen,
                                    ViewClickHandler(
                                        startAgreementTaskWrap
                                    )
                                )
                                NetworkUtils2.throttleClick(
                                    2000L,
                                    ivPackage,
                                    ViewClickHandler(
                                        startAgreementTaskWrap
                                    )
                                )

                                setContentView(view)
                                setCancelable(false)
                                show()
                            }
                        } else {
                            CustomDialog(this)
                        }
                    }

                } else {
                    TaskChain.proceedToNext(this, task)
                }
            }

            // Queued only while the policy is not agreed and the package was already received. New
            // users run the daily sign-in and then continue; other users continue at once.
            TaskType.CUSTOM_2 -> {
                if (AppConfig.config.isNewUser()) {
                    val startAgreementTask: () -> Unit = {
                        TaskChain.proceedToNext(this, task)
                    }
                    checkSignIn(startAgreementTask, false)


                } else {
                    TaskChain.proceedToNext(this, task)
                }
            }

            TaskType.CUSTOM_3 -> {
                // The flag is written before the dialog appears. The key carries today's date, so
                // initVar stops queuing CUSTOM_3 for the rest of the day even if this dialog is
                // never confirmed, and queues it again the next day.
                SpStore.put(
                    "switchAdolescentModeFirst_" + TimeUtils.getTodayDate(),
                    true
                )
                CustomDialog(this).apply {
                    val view = LayoutInflater.from(this@MainActivity)
                        .inflate(R.layout.dialog_adolescent_mode, null)
                    val tvSure = view.findViewById<View>(R.id.tv_sure)
                    val tv2 = view.findViewById<View>(R.id.tv2)
                    view.findViewById<TextView>(R.id.tv1).text = "为呵护未成年人健康成长，${resources.getString(R.string.app_name)}特别推出青少年模式，该模式下部分功能无法正常使用。请监护人主动选择，并设置监护密码。"
                    // The root view, tv2 and the confirm button all get a ClickDispatcher with the
                    // same arguments, and setCancelable(false) blocks back-press dismissal.
                    view.setOnClickListener(ClickDispatcher(12, this))
                    tv2.setOnClickListener(ClickDispatcher(12, this))
                    tvSure.setOnClickListener(ClickDispatcher(12, this))

                    setContentView(view)
                    setCancelable(false)
                    show()
                }
            }

            else -> {
            }
        }
    }

    var newUserDialog: CustomDialog? = null
    var adDialog: CustomDialog? = null
    private var pendingDialog: CustomDialog? = null

    /**
     * startAgreement is the continuation and may be null, as it is for the event-driven calls. It
     * runs exactly once on each path: when the activity is finishing before its views exist, when
     * the user already signed in today, when sign-in fails, or after the reward flow ends.
     */
    fun checkSignIn(startAgreement: (() -> Unit)?, isWall: Boolean) {
        if (isFinishing && !isViewInitialized()) {
            startAgreement?.invoke()
            return
        }
        val lastSignInTime = SpStore.get("last_sign_in_time", 0L) as Long
        if (TimeUtils.isToday(lastSignInTime)) {
            startAgreement?.invoke()
        } else {
            // Only success shows the reward, posts SignSuccessEvent and stores double_point_secret; a
            // refused sign-in (already signed today) goes on without a "获得0金币" dialog.
            viewModel.signIn(onSuccess = {
                EventBus.getDefault()
                    .post(SignSuccessEvent())
                SpStore.put(
                    "double_point_secret",
                    it.doublePointSecret
                )
                showReward(
                    it,
                    SignInSuccessAction(startAgreement),
                    isWall
                )
            }, onFailure = {
                startAgreement?.invoke()
            })

        }
    }

    /**
     * With isWall the gold dialog is skipped and the reward video plays directly. Otherwise the
     * dialog offers double or close. Close runs the continuation. Double plays a video, claims the
     * doubled reward with the stored double_point_secret, and calls showReward again with the
     * doubled data, so a second dialog appears and its close button runs the same continuation.
     */
    fun showReward(
        data: ReceiveGoldData,
        startAgreement: (() -> Unit)?,
        isWall: Boolean
    ) {
        if (isWall) {
            showRewardAd(startAgreement)
            return
        }
        // Declared before assignment so the onDouble lambda can capture it. Kotlin captures the
        // variable itself, and by the time the user taps double it holds the dialog returned
        // below.
        var mRewardDialog: Dialog? = null
        mRewardDialog = DialogUtils.showGetGoldDialog(this, data, onDouble = {
            // After the video the sign's double is claimed with its stored secret and shown; closing that goes on.
            showRewardAd(null, onSuccess = {
                viewModel.launch({ MedalDoublePointReceiver(SpStore.get("double_point_secret", "") as String).receiveDoublePoint() }) {
                    if (it !is Result.Success) startAgreement?.invoke()
                    // The callback reposts SignSuccessEvent and calls showReward again with isWall
                    // false, which always shows a dialog rather than another video.
                    ReceiveDoublePointAction(1) { doubled ->
                        EventBus.getDefault().post(SignSuccessEvent())
                        showReward(doubled, startAgreement, false)
                    }(it)
                }
            }, dialog = mRewardDialog)
        }
            , onClose = {
                startAgreement?.invoke()
            })
    }

    /**
     * All three actions run only from the reward callback, so a video that grants no reward runs
     * none of them. The dialog is dismissed before onSuccess, which may open the next dialog.
     */
    fun showRewardAd(
        startAgreement: (() -> Unit)?,
        onSuccess: () -> Unit = {},
        dialog: Dialog? = null
    ) {
        AdManager.showRewardVideo(this, onReward = {
            dialog?.dismiss()
            onSuccess()
            startAgreement?.invoke()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Builds three fragments and their tab data. For users who are not new, the wallet entry at
     * index 1 is removed from all four lists. The method then creates one tab view per remaining
     * page and wires the ViewPager2.
     */
    override fun initView() {
        AppConfig.config.refresh()
        AppLogger.log("DPSdk.start:开始")
        // DPSdk.start is called only while AppLaunchCounter.retryCount is below 3.
        if (AppLaunchCounter.retryCount < 3)
            DPSdk.start(DpStartListener())


        val video: Fragment = ShortVideoFragment().apply {
            arguments = Bundle()
        }
        val wallet: Fragment = WalletFragment().apply {
            arguments = Bundle()
        }
        val me: Fragment = MyFragment().apply {
            arguments = Bundle()
        }

        // 底部 Tab
        tabIconResIds = arrayListOf(R.drawable.tab_video_icon_selector,R.drawable.tab_wallet_icon_selector,R.drawable.tab_my_icon_selector)
        tabBgResIds = arrayListOf(R.drawable.bg_tab_left_shape, R.drawable.bg_tab_center_shape, R.drawable.bg_tab_right_shape)
        tabTitles = arrayListOf("视频", "钱包", "我的")
        tabFragments = arrayListOf(video, wallet, me)


        // 判断是否是新用户
        if (!AppConfig.config.isNewUser()) {
            // Example: a user who is not new ends with the pages [ShortVideoFragment, MyFragment].
            // Page index 1 then means MyFragment, so ChangeTabEvent indices shift for that user.
            tabIconResIds.removeAt(1)
            tabBgResIds.removeAt(1)
            tabTitles.removeAt(1)
            tabFragments.removeAt(1)
        }


        repeat(tabFragments.size) {
            val itemView: View =
                layoutInflater.inflate(R.layout.main_layout_tab, null) //子view
            // A width of 0 with weight 1 gives each tab an equal share of the bar, for example
            // halves with two tabs and thirds with three.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            itemView.layoutParams = params
            val llTabItem = itemView.findViewById<View>(R.id.ll_tab_item)
            val ivIcon = itemView.findViewById<View>(R.id.iv_icon) as ImageView
            ivIcon.setImageResource(tabIconResIds[it])
            llTabItem.setBackgroundResource(tabBgResIds[it])
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = tabTitles[it]

            // Tab 0 starts selected to match the ViewPager2's initial item.
            if (it == 0) {
                ivIcon.isSelected = true
                tvTitle.isSelected = true
                llTabItem.isSelected = true
                try {
                    val tvLine = itemView.findViewById<View>(R.id.main_tab_bottom)
                    tvLine?.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            } else {
                try {
                    val tvLine = itemView.findViewById<View>(R.id.main_tab_bottom)
                    tvLine?.visibility = View.INVISIBLE
                } catch (e: Exception) {
                }
            }

            // The listener is given the tab's index, which equals its page index.
            itemView.setOnClickListener(TabClickListener(this, it, 0))
            mDataBinding.llTab.addView(itemView)
        }



    // Every tab fragment stays alive off-screen. The empty check avoids passing 0, which
    // ViewPager2 rejects as an offscreen limit.
    if (tabFragments.isNotEmpty()) mDataBinding.viewPager.offscreenPageLimit = tabFragments.size
        val adapter = object : FragmentStateAdapter(
            this
        ) {
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instance from tabFragments instead of creating a new
                // fragment.
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }
        mDataBinding.viewPager.adapter = adapter
        // Swiping is disabled, so pages change only through setCurrentItem, as in selectTab.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // This order matters: the interstitial gate, then the tab visuals, then the badge
                // label. The wallet check below reads the label that updateFloatCountdown has just
                // set, or the previous label if that method returned early.
                onPageChanged(position)
                updateTabSelection(position)

                val fragment = tabFragments[position]
                updateFloatCountdown("onPageSelected")

                if (!(fragment is RecommendVideoFragment || fragment is ShortVideoFragment)) {
                    // On the wallet page, a badge that reads "领取红包" triggers the float-video
                    // reward through ReceiveFloatVideoRewardEvent.
                    if (fragment is WalletFragment) {
                        if (mDataBinding.tvFloatCountdown.text == "领取红包")
                            //领取红包
                            EventBus.getDefault()
                                .post(ReceiveFloatVideoRewardEvent())

                        mDataBinding.flFloatCountdown.visibility = View.GONE
                    } else {
                        mDataBinding.flFloatCountdown.visibility = View.GONE
                    }
                }
                // #20000000 is black at alpha 0x20, a light translucent tint, and it is set on
                // every selection.
                mDataBinding.llTab.setBackgroundColor(
                    Color.parseColor(
                        "#20000000"
                    )
                )
                // Runs on every selection, so the badge ends up hidden after each page change
                // whatever updateFloatCountdown chose.
                mDataBinding.flFloatCountdown.visibility = View.GONE

            }
        })

        //默认不显示
        mDataBinding.flFloatCountdown.visibility = View.GONE


    }


    override fun initDataObserver() {
    }

    /**
     * TaskChain runs tasks in the order they are offered. Each handler in onTaskChanged must call
     * TaskChain.proceedToNext before the next task starts.
     */
    override fun initVar() {
        AppUtil.loadFloatCooldowns()
        // 职责链管理器，任务的添加优先级要对应，职责就会按先后顺序执行
        val taskList = ArrayList<TaskType>()

        // The dated key is written by the CUSTOM_3 handler. switchAdolescentMode has no date and
        // is read as stored.
        val switchAdolescentModeFirst =
            SpStore.get(
                "switchAdolescentModeFirst_" + TimeUtils.getTodayDate(),
                false
            ) as Boolean
        val switchAdolescentMode =
            SpStore.get("switchAdolescentMode", false) as Boolean

        val isFirstLaunchOfDay = AppConfig.config.isFirstLaunchOfDay()
        // On later launches of the day, an interstitial task goes first. isStateAd[0] is set to 1
        // so that selecting page 0 does not add a second interstitial on top of it.
        if (!isFirstLaunchOfDay) {//非当天第一次打开
            isStateAd[0] = 1
            taskList.add(TaskType.INTERSTITIAL_1)
        }

        val isAgree = SpStore.get("isAgreePolicy", false) as Boolean
        // The order for users who have not agreed is: package dialog (CUSTOM_1) or sign-in
        // (CUSTOM_2), then INTERSTITIAL_2 if there was no sign-in today, then PRIVACY, then
        // INTERSTITIAL_3, then CUSTOM_3. Example: a fresh install on its first launch of the day
        // queues CUSTOM_1, INTERSTITIAL_2, PRIVACY, CUSTOM_3.
        if (!isAgree) {//没同意协议
            //--------------3 新用户红包
            if (!(SpStore.get("received_new_user_package", false) as Boolean)) {
                taskList.add(TaskType.CUSTOM_1)//未领取新用户红包
            } else {
                taskList.add(TaskType.CUSTOM_2)//已领取新用户红包
            }
            //--------------2 每日签到
            val lastSignInTime = SpStore.get("last_sign_in_time", 0L) as Long
            if (!TimeUtils.isToday(lastSignInTime)) {
                taskList.add(TaskType.INTERSTITIAL_2)
            }
            taskList.add(TaskType.PRIVACY)
//--------------4 第一次弹广告
            val isAgree = SpStore.get("isAgreePolicy", false) as Boolean
            val received = SpStore.get("received_new_user_package", false) as Boolean
            // Nothing between the two reads writes isAgreePolicy, so inside this branch it is
            // false. INTERSTITIAL_3 is therefore added exactly when the package was already
            // received.
            if (!isAgree && received) {
                taskList.add(TaskType.INTERSTITIAL_3)
            }
            if (!switchAdolescentModeFirst && !switchAdolescentMode) {//如果今天没打开过青少年模式
                taskList.add(TaskType.CUSTOM_3)
            }
        } else {
            //--------------3 新用户红包
            if (!(SpStore.get("received_new_user_package", false) as Boolean)) {
                // Users who have agreed get no PRIVACY, CUSTOM_2 or INTERSTITIAL_3. Example: a
                // user who agreed, received the package, signed in today, saw the notice today and
                // is not on the first launch of the day gets only INTERSTITIAL_1.
                taskList.add(TaskType.CUSTOM_1)//未领取新用户红包
            }
            //--------------2 每日签到
            val lastSignInTime = SpStore.get("last_sign_in_time", 0L) as Long
            if (!TimeUtils.isToday(lastSignInTime)) {
                taskList.add(TaskType.INTERSTITIAL_2)
            }
            if (!switchAdolescentModeFirst && !switchAdolescentMode) {//如果今天没打开过青少年模式
                taskList.add(TaskType.CUSTOM_3)
            }
        }

        // The queue is cleared so tasks left from an earlier instance do not run. The listener and
        // adBridge are set before startTask so that callbacks reach this activity.
        TaskChain.taskQueue.clear()
        TaskChain.taskListener = this
        TaskChain.adBridge = SQAdBridge(this)

        val buffer = StringBuffer()
        taskList.forEachIndexed { _, taskType ->
            buffer.append(taskType.name + " ")
            TaskChain.taskQueue.offer(taskType)
        }

        AppLogger.log("TaskChain", "你的任务顺序为：$buffer")

        TaskChain.startTask(this)
    }

    override fun loadData() {
        // Usage seconds (all_user_time, the adolescent-mode limit) count from the main screen on.
        AdolescentTimer.start()
        // Only a stored 0, which is also the default, triggers the request. A successful result is
        // stored and stops later launches from asking again. A failure leaves 0, so the next
        // launch retries.
        when (SpStore.get("countdown_limit_time", 0) as Int) {
            0 -> {
                viewModel.launch(
                    onRequest = { withdrawCountDownRequest() },
                    onSuccess = { if (it is Result.Success) SpStore.put("countdown_limit_time", it.data) }
                )
            }
        }

    }

    /**
     * Starts at 0. elapsedRealtime counts from boot, so the first press nearly always shows the
     * toast.
     */
    private var lastBackPressTime: Long = 0

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // Example: a press at 10,000 ms shows the toast and stores 10,000. A press at 11,500 is
        // 1,500 ms later, which is not above 2000, so the activity finishes. A press at 12,100
        // instead would be 2,100 ms later and would show the toast again.
        if (currentTime - lastBackPressTime > 2000) { // 距上次按返回超过两秒
            ToastHelper.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signInLimitEventBus(event: SignLimitEvent) {
        // Runs the daily sign-in with no continuation, so nothing follows once the reward dialog
        // closes.
        checkSignIn(null, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun signInEventBus(event: SignEvent) {

        if (isFinishing && !isViewInitialized()) {
            event.startAgreement?.invoke()
            return
        }

        val lastSignInTime = SpStore.get("last_sign_in_time", 0L) as Long
        if (TimeUtils.isToday(lastSignInTime)) {
            event.startAgreement?.invoke()
        } else {
            viewModel.signIn(onSuccess = {
                EventBus.getDefault()
                    .post(com.jallenia.videoduoduo.event.SignSuccessEvent())
                SpStore.put(
                    "double_point_secret",
                    it.doublePointSecret
                )
                showReward(
                    it,
                    SignInSuccessAction(event.startAgreement),
                    event.isWall
                )
            }, onFailure = {
                showReward(
                    it,
                    event.startAgreement,
                    event.isWall
                )
            })

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestSignInEvent(event: RequestSignInEvent) {
        checkSignIn(null, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        SpStore.delete("point_info_data")  // 删除积分信息缓存
        SpStore.delete("last_sign_in_time") // 删除签到时间缓存
        SpStore.delete("double_point_secret")  // 删除双倍积分密钥缓存
        SpStore.delete("last_video_package_received_time")    // 删除视频红包领取时间缓存
        SpStore.delete("float_package_reached_max_time")    // 删除浮动红包上限时间缓存
        SpStore.delete("new_user_welfare_received")    // 删除新用户福利领取缓存

        // If the key is absent, the current time is used and stored below. Today's watch count is
        // reset to 0 and the duration to 1.
        val lastInitTime =
            SpStore.get("last_init_watch_video_data_time", System.currentTimeMillis()) as Long
        val isToDay = TimeUtils.isToday(lastInitTime)//是否是同一天

        // 初始化 今日观看短视频数量
        SpStore.put("today_watch_short_video_num", 0)
        // 初始化 今日观看短视频时长
        SpStore.put("today_watch_short_video_duration", 1)
        // 初始化 上次记录短视频数据的时间
        SpStore.put("last_init_watch_video_data_time", lastInitTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdolescentModeExpireEvent(event: AdolescentModeExpireEvent) {
        AppLogger.log("dev", "已达累计使用时长")
        CustomDialog(this).apply {
            val view = LayoutInflater.from(this@MainActivity)
                .inflate(R.layout.dialog_adolescent_mode_time_expire, null)
            val tvSure = view.findViewById<View>(R.id.tv_sure)
            val tv2 = view.findViewById<TextView>(R.id.tv2)
            if (event.isNotAllowTime)
                tv2.text = "晚上22点到次日6点无法使用，请合理安排使用时间。"
            else
                tv2.text =
                    "今日您已累计使用${resources.getString(R.string.app_name)}40分钟。根据青少年模式规则，今日无法继续使用，请合理安排使用时间。"
            tvSure.setOnClickListener { }

            setContentView(view)
            setCancelable(false)
            show()
        }

    }


    override fun onResume() {
        super.onResume()
        BackgroundChecker.check { }
    }

    override fun onDestroy() {
        // Dismisses any held dialog before the activity goes away, so no dialog window outlives
        // it, and cancels the running animations.
        super.onDestroy()
        newUserDialog?.dismiss()
        signDialog?.dismiss()
        adDialog?.dismiss()
        pendingDialog?.dismiss()
        AnimationHelper.cancelAll()
    }

    private fun updateTabSelection(position: Int) {
        // Assumes llTab child i is the view made for tab i in initView, the same order and count
        // as tabFragments.
        repeat(tabFragments.size) {
            val itemLayout = mDataBinding.llTab.getChildAt(it)
            val llTabItem = itemLayout.findViewById<View>(R.id.ll_tab_item)
            val ivIcon = itemLayout.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = itemLayout.findViewById<TextView>(R.id.tv_title)
            val isSelect = (it == position)
            ivIcon.isSelected = isSelect
            tvTitle.isSelected = isSelect
            llTabItem.isSelected = isSelect
            try {
                val tvLine = itemLayout.findViewById<View>(R.id.main_tab_bottom)
                if (tvLine != null) {
                    tvLine.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
                }
            } catch (e: Exception) {
            }
        }
    }

    fun selectTab(position: Int) {
        // Selecting the page that is already shown does nothing. Otherwise it jumps without
        // animation, which fires onPageSelected (interstitial gate, badge), and then sets the tab
        // visuals for the requested position.
        if (position == mDataBinding.viewPager.currentItem) return
        mDataBinding.viewPager.setCurrentItem(position, false)
        updateTabSelection(position)
    }

    /** A day of the wallet's sign-in calendar was tapped: the daily sign-in runs (it pays once a day). */
    fun checkSignTask(index: Int) {
        // The index is not used, and no continuation is passed.
        checkSignIn(null, false)
    }

    /** The Wallet tab's login row: one-click login with a ready SIM, else SMS login. */
    fun login() {
        ActivityUtils.startLoginActivity()
    }

    /**
     * 收到切换TAB的EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTab(event: ChangeTabEvent) {
        // Goes through selectTab, so an index equal to the current page has no effect. For users
        // who are not new, index 1 is the "我的" page.
        selectTab(event.index)
    }

}
