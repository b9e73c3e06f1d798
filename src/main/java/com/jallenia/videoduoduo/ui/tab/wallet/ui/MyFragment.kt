/*
 * Builds the account tab. It shows login state, nickname, invite code, points, money and avatar,
 * and wires each row to a screen, a web page, a shared click handler or a tab switch.
 * updateUserInfo reads LoginStore and PointInfoCache and is rerun from initView, from onResume,
 * and from the login and sign-in EventBus events delivered on the main thread. lazyLoadData places
 * a feed ad in adContainer through AdManager.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentMyBinding
import com.jallenia.videoduoduo.event.ChangeTabEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MyViewModel
import com.cszsvideo.everybody.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityUtils
import unnamed.AdManager
import unnamed.AppUtils
import unnamed.ClickDispatcher2
import unnamed.ClickHandler
import unnamed.ClickHandler2
import unnamed.Constants
import unnamed.LoginStore
import unnamed.PointInfoCache
import unnamed.SwitchClickListener

class MyFragment :  BaseLazyFragment<MyViewModel, FragmentMyBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initDataObserver() {

    }

    override fun regEvent(): Boolean = true

    override fun initView() {
        //更新UI信息
        updateUserInfo()

        mDataBinding.adolescentModeLayout.setOnClickListener {
            startActivity(Intent(requireContext(), RewardSettingActivity::class.java))
        }

        mDataBinding.feedbackLayout.setOnClickListener(ClickHandler2(8, this))

        mDataBinding.protocolLayout.setOnClickListener(ClickHandler(4, this))
        mDataBinding.settingLayout.setOnClickListener(ClickDispatcher2(this, 4))

        mDataBinding.serviceLayout.setOnClickListener(SwitchClickListener(6, this))

        mDataBinding.loginLayout.setOnClickListener {
            // A tap while already logged in does nothing.
            if (!LoginStore.isLogin()) {
                ActivityUtils.startLoginActivity()
            }
        }

        mDataBinding.policyLayout.setOnClickListener {
            // The page address goes to WebViewActivity under the "url" extra.
            startActivity(Intent(requireActivity(), WebViewActivity::class.java).putExtra("url", Constants.PRIVACY_URL))
        }

        mDataBinding.inviteText.setOnClickListener {
            // The invite-code entry lives on the wallet tab.
            EventBus.getDefault().post(ChangeTabEvent(1))
        }

        mDataBinding.withdrawText.setOnClickListener {
            startActivity(Intent(requireActivity(), WithdrawActivity::class.java))
        }
        // The money block is hidden once here when the config reports not visible. Nothing in this
        // file makes it visible again.
        if (!AppUtils.config.isVisibleToUser()) {
            mDataBinding.myMoneyInfoLayout.visibility = View.GONE
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo() {
        // On the logged-in branch, nickname and invite code fall back to empty when loginInfo or
        // the field is null. For example, a null inviteCode shows "邀请码：" with nothing after it.
        if (LoginStore.isLogin()) {
            mDataBinding.loginHintText.visibility = View.GONE
            mDataBinding.loginUserInfoLayout.visibility = View.VISIBLE
            mDataBinding.nicknameText.text = LoginStore.loginInfo?.nickname?:""
            mDataBinding.inviteText.text = "邀请码：${LoginStore.loginInfo?.inviteCode?:""}"
        }else{
            mDataBinding.loginHintText.visibility = View.VISIBLE
            mDataBinding.loginUserInfoLayout.visibility = View.GONE
        }
        // Points and money are written whether or not the user is logged in, as the plain toString
        // of the cached values.
        mDataBinding.goldText.text = PointInfoCache.pointInfo.point.toString()
        mDataBinding.moneyText.text = PointInfoCache.pointInfo.money.toString()
        // When headimgurl is null, as when logged out, Glide shows the default head icon, which is
        // set as both placeholder and error image.
        Glide.with(mDataBinding.avatarImage)
            .load(LoginStore.loginInfo?.headimgurl)
            .placeholder(R.mipmap.icon_my_head)
            .error(R.mipmap.icon_my_head)
            .into(mDataBinding.avatarImage)
    }

    override fun lazyLoadData() {
        // The host is cast to AdBaseActivity. Placing this fragment in any other kind of activity
        // throws ClassCastException here.
        AdManager.loadFeedAd(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adContainer)
    }

    override fun getLayoutId() = R.layout.fragment_my

    override fun onResume() {
        super.onResume()
        // Repeats the refresh on every resume, so login state and balances changed on other
        // screens show when the user returns.
        updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
       // Runs on the main thread, so the views are updated directly.
       updateUserInfo()
    }

    /** A sign-in (the first thing a new login does) paid: the balance it answered shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignSuccessEvent(event: SignSuccessEvent) {
        updateUserInfo()
    }

}
