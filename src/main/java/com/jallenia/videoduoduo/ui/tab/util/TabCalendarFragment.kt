/*
 * Shows the calendar tool tab. initView gives it a dark-font, fully opaque status bar through
 * ImmersionBar. lazyLoadData, called by the lazy base fragment, places an ad into the layout's
 * flContainer under the "TabCalendar" key.
 */
package com.jallenia.videoduoduo.ui.tab.util

import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentTabCalendarBinding
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdManager

/**
 * @des 工具-万年历
 */
class TabCalendarFragment : BaseLazyFragment<BaseViewModel<*>, FragmentTabCalendarBinding>() {

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.statusBarDarkFont = true
        immersionBar.barParams.statusBarAlpha = 1.0f
        immersionBar.statusBarDarkFont(true, 1.0f)
        immersionBar.init()

    }

    override fun lazyLoadData() {
        // The cast requires the hosting activity to be an AdBaseActivity; any other host throws
        // ClassCastException here.
        AdManager.showAd(requireActivity() as AdBaseActivity<*, *>,
            mDataBinding.flContainer,"TabCalendar", 26)
    }

    override fun getLayoutId(): Int = R.layout.fragment_tab_calendar

    override fun initDataObserver() {

    }

}
