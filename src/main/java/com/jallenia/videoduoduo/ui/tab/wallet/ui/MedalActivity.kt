/*
 * Shows three grids of medal challenges (today, accumulated and new-user), each with its own
 * MedalAdapter. All three are filled from one observed medal list. loadData asks the view model
 * for the list, and the LiveData observer splits its today, days and newCustomer parts across the
 * adapters. The adapters are lateinit, so initView must have run before the observer delivers
 * data. Taps on items either open the home screen, call AdManager.showAd with a
 * ReceiveMedalAction, or post a CustomerSignInEvent. Which one happens depends on button_type,
 * receiveStatus and the isDoubleSigned flag read from the intent. A resume ad is shown at most
 * once per instance.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityMedalBinding
import com.jallenia.videoduoduo.event.CustomerSignInEvent
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MedalViewModel
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus

import unnamed.ActivityUtils
import unnamed.AdManager
import unnamed.AdResumeHelper
import unnamed.AppStatus
import unnamed.ReceiveMedalAction

/**
 * 功能描述：勋章殿堂
 */
class MedalActivity : AdBaseActivity<MedalViewModel, ActivityMedalBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }
    // 是否已看广告
    private var adShown = false

    //连续签到奖励是否已点击翻倍
    private var isDoubleSigned: Boolean = false



    //今日挑战
    private lateinit var todayChallengeAdapter: MedalAdapter

    //累积挑战
    private lateinit var accumulateAdapter: MedalAdapter

    //新人挑战
    private lateinit var newUserAdapter: MedalAdapter

    override fun getLayoutId() = R.layout.activity_medal

    override fun initDataObserver() {
        viewModel.medalListLiveData.observe(this) {
            todayChallengeAdapter.setList(it.today)
            accumulateAdapter.setList(it.days)
            newUserAdapter.setList(it.newCustomer)
        }
    }


    override fun initVar() {
        // The field's initial false is the default when the extra is absent. initView builds the
        // new-user adapter from this value, so it must be read before initView runs.
        isDoubleSigned = intent.getBooleanExtra("isDoubleSigned",isDoubleSigned)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent_background)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {
            text = "勋章殿堂"
            setTextColor(Color.parseColor("#FFFFFF"))
        }

        //今日挑战
        todayChallengeAdapter = MedalAdapter(1, mutableListOf(),false)
        binding.todayRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.todayRecyclerView.adapter = todayChallengeAdapter
        //累积挑战
        accumulateAdapter = MedalAdapter(2, mutableListOf(),false)
        binding.accumulateRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.accumulateRecyclerView.adapter = accumulateAdapter
        //新人挑战
        newUserAdapter = MedalAdapter(3, mutableListOf(),isDoubleSigned)
        // Only the new-user adapter receives isDoubleSigned, and all three grids use three
        // columns. The number given to each adapter (1, 2, 3) matches the last argument of its
        // ReceiveMedalAction below.
        binding.newUserRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.newUserRecyclerView.adapter = newUserAdapter

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        todayChallengeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = todayChallengeAdapter.data[position]
            // button_type 0 sends the user to the home screen. Any other type offers a claim only
            // while receiveStatus is not 1. The claim is handed to AdManager.showAd with this
            // adapter, the tapped position and section 1.
            if (data.button_type == 0) {
                // 跳转打卡
                ActivityUtils.startHomeActivity(this)
            } else if (data.receiveStatus != 1) {
                AdManager.showAd(this, false, ReceiveMedalAction(todayChallengeAdapter, position, this, 1))
            }
        }

        accumulateAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = accumulateAdapter.data[position]
            if (data.button_type == 0) {
                // 跳转打卡
                ActivityUtils.startHomeActivity(this)
            } else if (data.receiveStatus != 1) {
                // Same rule as the today grid, but the action carries the accumulated adapter and
                // section 2.
                AdManager.showAd(this, false, ReceiveMedalAction(accumulateAdapter, position, this, 2))
            }
        }

        newUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = newUserAdapter.data[position]
            // Once isDoubleSigned is true, taps on new-user rows do nothing. Otherwise type 0
            // opens home, type 1 posts CustomerSignInEvent on the default EventBus, and any other
            // type is ignored. Unlike the other grids, receiveStatus is not checked here.
            if (!isDoubleSigned) {
                when (data.button_type) {
                    0 -> {
                        // 跳转打卡
                        ActivityUtils.startHomeActivity(this)
                    }
                    1 -> {
                        // 领取签到奖励（如果未显示则不会进入）
                        EventBus.getDefault().post(CustomerSignInEvent())
                    }
                    else -> return@setOnItemChildClickListener
                }
            }
        }
    }


    /**
     * 请求laodData 接口
     */
    override fun loadData() {
        viewModel.getMedalList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animations of all three adapters after the base teardown. This relies on
        // initView having assigned every lateinit adapter.
        todayChallengeAdapter.stopAnimations()
        accumulateAdapter.stopAnimations()
        newUserAdapter.stopAnimations()
    }

    override fun onResume() {
        super.onResume()
        // adShown limits the resume ad to the first onResume of this instance while
        // AppStatus.isLoaded is false. Later resumes skip it even if the flag stays false.
        if (!AppStatus.isLoaded && !adShown) {
            adShown = true
            AdManager.showResumeAd(this, null)
            AdResumeHelper.onAdShown()

        }
    }

}
