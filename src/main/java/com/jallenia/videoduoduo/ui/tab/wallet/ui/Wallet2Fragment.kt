/*
 * A settings screen fragment that shows a version label and the saved push-switch state, then
 * hands each row click and the switch click to a listener object built from an integer and this
 * fragment. All work happens in initView: it sets up the status bar first, then the label, then
 * the switch state, and only then attaches the listeners. initDataObserver is left empty, so
 * nothing here reacts to the view model.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import com.jallenia.ad.R
import com.jallenia.videoduoduo.databinding.FragmentWallet2Binding
import com.jallenia.videoduoduo.ui.base.BaseFragment
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.ActionClickListener
import unnamed.AppConfig
import unnamed.ClickDispatcher
import unnamed.ClickHandler
import unnamed.ClickHandler2
import unnamed.SpStore

class Wallet2Fragment : BaseFragment<SettingViewModel, FragmentWallet2Binding>() {
    companion object {
        @JvmField
        val defaultType = 0
    }

    override fun getLayoutId(): Int {
        return com.cszsvideo.everybody.R.layout.fragment_wallet2
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBarMarginTop(R.id.iv_icon)
            .statusBarDarkFont(true)
            .init()

        // The label is the prefix "版本号", then the version name, a space and the alias code; for
        // example, versionName "1.2" and aliasCode "a" give "版本号1.2 a".
        mDataBinding.tvLabel.setText("版本号" + AppConfig.versionName + " " + AppConfig.aliasCode)

        // Reads the flag with false as the default, so the switch starts off when nothing has been
        // saved; the cast to Boolean throws if the stored value has another type.
        val pushEnabled = SpStore.get("switchPushStatus", false) as Boolean

        mDataBinding.switchToggle.isChecked = pushEnabled



        // llFirst, llSecond and llThird are the feedback, policy and user-agreement rows.
        mDataBinding.llFirst.setOnClickListener(ActionClickListener(5, this))

        mDataBinding.llSecond.setOnClickListener(ClickHandler2(10, this))

        mDataBinding.llThird.setOnClickListener(ClickDispatcher(9, this))

        // A click listener is used rather than a checked-change listener, so assigning isChecked
        // above fires nothing and only user taps reach ClickHandler.
        mDataBinding.switchToggle.setOnClickListener(ClickHandler(6, this))

    }

    override fun initDataObserver() {


    }
}
