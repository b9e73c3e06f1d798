/*
 * Hosts the news-browsing screen and keeps a stored daily watch duration for news. initVar
 * compares the last stored open time with today and zeroes today_watch_news_duration on a new day.
 * It then records the current time as the last open. The title text comes from the ad library's
 * resources, and a resume ad is shown at most once per instance.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.widget.ImageView
import android.widget.TextView

import com.jallenia.ad.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.databinding.ActivityNewsBinding
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.gyf.immersionbar.ImmersionBar

import unnamed.AdManager
import unnamed.AdResumeHelper
import unnamed.AppStatus
import unnamed.SpStore
import unnamed.TimeUtils

/**
 * 功能描述：资讯浏览页面
 */
class NewsActivity : AdBaseActivity<WalletViewModel, ActivityNewsBinding>() {


    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 是否已看广告
    private var adShown = false

    /**
     * R in this file is com.jallenia.ad.R. App resources are written with their full package.
     */
    override fun getLayoutId() = com.cszsvideo.everybody.R.layout.activity_news

    override fun initDataObserver() {

    }

    override fun initVar() {
        val newsItem = intent.getSerializableExtra("item")
                as TaskCenterData.PointDailyTask?

        val lastTime =
            SpStore.get("last_init_watch_news_data_time", System.currentTimeMillis()) as Long
        // Passing now as the fallback makes a missing timestamp count as today, so a first open
        // does not zero the duration. An open on any later day does zero it.
        if (!TimeUtils.isToday(lastTime)) {
            SpStore.put("today_watch_news_duration", 0)
        }
        // Stores now, so the duration is reset once on a new day and kept on later opens.
        SpStore.put("last_init_watch_news_data_time", System.currentTimeMillis())

    }



    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.titleBarView)
            .init()
        // tv_title is looked up in com.jallenia.ad.R, and iv_back in the app's own R.
        findViewById<TextView>(R.id.tv_title).text = "看新闻"
        findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_back).setOnClickListener {
            finish()
        }

    }



    override fun loadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

    }



    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Same one-time resume-ad gate as the medal screen: shown only on the first resume while
        // AppStatus.isLoaded is false.
        if (!AppStatus.isLoaded && !adShown) {
            adShown = true
            AdManager.showResumeAd(this, null)
            AdResumeHelper.onAdShown()

        }
    }


}
