/*
 * Hosts the scratch-card tab: it shows the user's points and money, a banner of winning users, and
 * a list of cards that opens the right scratch screen when a card is tapped. Data comes from
 * GuaGuaViewModel through LiveData observers, so initDataObserver has to register before loadData
 * results arrive. When the card data carries an active countdown, a list header ticks down once a
 * second on a java.util.Timer and reloads the data when it reaches zero. EventBus events for login
 * and card updates trigger reloads, and each card refresh is broadcast to other screens.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentGuaGuaBinding
import com.jallenia.videoduoduo.event.GuaCardsUpdateEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.ScratchCardDataUpdateEvent
import com.jallenia.videoduoduo.ui.tab.guagua.adapter.GuaCardAdapter
import com.jallenia.videoduoduo.ui.tab.guagua.adapter.GuaUserAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.ClickHandler
import unnamed.PointInfoCache
import unnamed.SpStore
import org.greenrobot.eventbus.Subscribe
import unnamed.ThreadUtils

/**
 * 刮刮乐界面
 */
class GuaGuaFragment : BaseLazyFragment<GuaGuaViewModel, FragmentGuaGuaBinding>() {

    /**
     * Fetches both points and cards; the winners banner is loaded separately in lazyLoadData.
     */
    override fun loadData() {
        // 获取积分信息
        mViewModel.getPointInfo()
        mViewModel.refreshCards()
    }

    override fun lazyLoadData() {
        mViewModel.getWinUsers()
    }

    private lateinit var guaCardAdapter: GuaCardAdapter

    val gson by lazy { Gson() }

    lateinit var headerView: View
    private val countdownTask = CountdownTask()
    @JvmField
    var countdownTimer: Timer = Timer()
    @JvmField
    var countdownSeconds: Long = 0

    // 倒计时任务
    inner class CountdownTask : TimerTask() {
        override fun run() {
            // The Timer thread only posts each tick to the UI thread, so countdownSeconds and the
            // header view are changed on one thread. For example, 3725 seconds splits into 1 hour,
            // 2 minutes and 5 seconds and shows as "01 : 02 : 05".
            ThreadUtils.runOnUiThread {
                countdownSeconds--
                // 格式化时间
                val hours = countdownSeconds / 3600
                val minutes = (countdownSeconds % 3600) / 60
                val seconds = countdownSeconds % 60
                val timeString = String.format("%02d : %02d : %02d", hours, minutes, seconds)

                headerView.findViewById<TextView>(R.id.tv_countdown).text = timeString

                // 如果倒计时结束，可以停止刷新headerView
                if (countdownSeconds <= 0) {
                    // Cancels only this task and not the Timer. loadData then refetches the cards,
                    // and the scratchCardData observer replaces the Timer if a new countdown is
                    // active.
                    cancel()
                    loadData() // 请求接口
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initDataObserver() {
        mViewModel.winUsersData.observe(this) {
            mDataBinding.usersBanner
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(GuaUserAdapter(it))
                .start()
        }

        // The observed value is saved as JSON under "point_info_data", but refreshPointInfo reads
        // the displayed values from PointInfoCache rather than from this value.
        mViewModel.pointInfoData.observe(this) {
            //保存积分信息
            SpStore.put(
                "point_info_data",
                gson.toJson(it)
            )
            refreshPointInfo()
        }
        // The header with the countdown is added only when countdownStatus is true; otherwise it
        // is removed from the list.
        mViewModel.scratchCardData.observe(this) {
            guaCardAdapter.setList(it.scratchCardParams)
            if (it.scratchCardCountdown.countdownStatus) {
                countdownSeconds = it.scratchCardCountdown.countdown
                guaCardAdapter.setHeaderView(headerView)
                // Every countdown refresh stops the old Timer and gets a new Timer and task. The
                // first tick runs at once, so the first value shown is one below the server value.
                countdownTimer.cancel()
                countdownTimer = Timer()
                countdownTimer.schedule(CountdownTask(), 0, 1000)
            } else {
                guaCardAdapter.removeHeaderView(headerView)
            }
            // 通知其他页面刮刮乐数据变更
            EventBus.getDefault().post(
                ScratchCardDataUpdateEvent(
                    it
                )
            )
        }
    }

    private fun refreshPointInfo() {
        val pointInfo = PointInfoCache.pointInfo
        mDataBinding.tvGold.text = PointInfoCache.pointInfo.point.toString()
        mDataBinding.tvMoney.text = pointInfo.money
    }

    override fun initView() {
        val bar = ImmersionBar.with(this)
        bar.titleBar(mDataBinding.tvMoney)

        bar.init()

        // 引导遮罩层
        if (SpStore.get(
                "gua_gua_guide_1",
                true
            ) as Boolean
        ) mDataBinding.llMask.visibility =
            View.VISIBLE

        guaCardAdapter = GuaCardAdapter(ArrayList())
        // Three specific application ids get a two-column grid; every other build gets a single
        // vertical list.
        val manager =
            if (requireContext().packageName == "com.csxx.earnmoney" || requireContext().packageName == "com.csxc.gainmoney"
                || requireContext().packageName == "com.csxm.lovemoney"
            ) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
        mDataBinding.rvCards.layoutManager = manager
        mDataBinding.rvCards.adapter = guaCardAdapter
        headerView = layoutInflater.inflate(R.layout.guagua_card_layout_header, null)
        headerView.findViewById<TextView>(R.id.tv_countdown)

        guaCardAdapter.setOnItemClickListener { _, view, position ->
            val item = guaCardAdapter.getItem(position)

            // A card type or sub-type value not matched in these branches does nothing when
            // tapped.
            when (item.scratchCardType) {
                0 -> {
                    // 普通刮刮乐
                    when (item.scratchCardCondition) {
                        0 -> {
                            ActivityStartProxy.startScratchCardActivityForNormal(item.scratchCardCode)
                        }

                        1 -> {
                            ActivityStartProxy.startScratchCardActivityForAd(item.scratchCardCode)
                        }
                    }
                }

                1 -> {
                    // 阶梯刮刮乐
                    when (item.scratchCardHandselType) {
                        0 -> {
                            // 挂机模式
                            ActivityStartProxy.startScratchCardActivityForSteppedAuto(item.scratchCardCode)
                        }

                        1 -> {
                            // 高额随机奖励模式
                            ActivityStartProxy.startScratchCardActivityForSteppedOpen(item.scratchCardCode)
                        }
                    }
                }
            }
        }

        // This empty click listener makes the mask take the taps, so the cards under it cannot be
        // clicked while the guide is showing.
        mDataBinding.llMask.setOnClickListener {
        }
        mDataBinding.llMask.findViewById<View>(R.id.tv_guide_confirm).setOnClickListener {
            SpStore.put("gua_gua_guide_1", false)
            mDataBinding.llMask.visibility = View.GONE
        }
        mDataBinding.tvWithdraw.setOnClickListener(ClickHandler(3, this))
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        lazyLoadData()
        loadData()
    }

    /**
     * Refreshes the points each time the tab resumes, so changes made on the detail screen show up
     * here.
     */
    override fun onResume() {
        super.onResume()
        refreshPointInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGuaCardsEvent(event: GuaCardsUpdateEvent) {
        mViewModel.refreshCards()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the current Timer, so no countdown tick touches headerView after the fragment is
        // destroyed.
        countdownTimer.cancel()
    }








    override fun getLayoutId(): Int {
        return R.layout.fragment_gua_gua
    }
}
