package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.view.View

import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentMyBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.MyViewModel
import com.cszsvideo.everybody.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityUtils
import unnamed.AdManager
import unnamed.AppConfigManager
import unnamed.Constants
import unnamed.LoginStore
import unnamed.PointInfoCache

/**
 * Profile tab showing login state and balance, with shortcuts to wallet, settings and other pages.
 * The feed ad is only requested from lazyLoadData.
 */
class MyFragment :  BaseLazyFragment<MyViewModel, FragmentMyBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initDataObserver() {

    }

    /**
     * Opting in to events lets onLoginSuccessEvent refresh the header as soon as a login
     * completes.
     */
    override fun regEvent(): Boolean = true

    override fun initView() {
        //更新UI信息
        updateUserInfo()

        mDataBinding.adolescentModeLayout.setOnClickListener {
            ActivityUtils.startAdolescentModeActivity(requireContext())
        }

        mDataBinding.feedbackLayout.setOnClickListener{
            ActivityUtils.startFeedBackActivity(activity)
        }

        mDataBinding.walletLayout.setOnClickListener {
            ActivityUtils.startWalletActivity(requireContext())
        }
        mDataBinding.settingLayout.setOnClickListener {
            ActivityUtils.startSettingActivity(activity)
        }

        mDataBinding.serviceLayout.setOnClickListener {
            ActivityUtils.startWebViewActivity(activity,
                Constants.contactInfo, "在线客服")
        }

        mDataBinding.loginLayout.setOnClickListener {
            // Tapping while logged in does nothing.
            if (!LoginStore.isLogin()) {
                ActivityUtils.startLoginActivity()
            }
        }

        mDataBinding.aboutUsLayout.setOnClickListener {
            ActivityUtils.startAboutUsActivity(activity)
        }

        mDataBinding.inviteText.setOnClickListener {
            ActivityUtils.startIntiveNewActivity(activity)
        }

        mDataBinding.withdrawText.setOnClickListener {
            ActivityUtils.startWalletActivity(activity)
        }
        // Once hidden here, the money summary is not made visible again by this fragment.
        if (!AppConfigManager.config.isVisibleToUser()) {
            mDataBinding.myMoneyInfoLayout.visibility = View.GONE
        }
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo() {
        // Runs from initView, onResume and the login event, so it must be safe to repeat. Balances
        // and avatar are set even when logged out. Nickname and invite code fall back to empty.
        if (LoginStore.isLogin()) {
            mDataBinding.loginHintText.visibility = View.GONE
            mDataBinding.loginUserInfoLayout.visibility = View.VISIBLE
            mDataBinding.nicknameText.text = LoginStore.loginInfo?.nickname?:""
            mDataBinding.inviteText.text = "邀请码：${LoginStore.loginInfo?.inviteCode?:""}"
        }else{
            mDataBinding.loginHintText.visibility = View.VISIBLE
            mDataBinding.loginUserInfoLayout.visibility = View.GONE
        }
        mDataBinding.goldText.text = PointInfoCache.pointInfo.point.toString()
        mDataBinding.moneyText.text = PointInfoCache.pointInfo.money.toString()
        // With no login info the URL is null, and Glide shows the default head icon instead.
        Glide.with(mDataBinding.avatarImage)
            .load(LoginStore.loginInfo?.headimgurl)
            .placeholder(R.mipmap.icon_my_head)
            .error(R.mipmap.icon_my_head)
            .into(mDataBinding.avatarImage)
    }

    override fun lazyLoadData() {
        // The cast requires the host to be an AdBaseActivity; any other host throws
        // ClassCastException.
        AdManager.loadFeedAd(requireActivity() as AdBaseActivity<*, *>, mDataBinding.adContainer)
    }

    override fun getLayoutId() = R.layout.fragment_my

    override fun onResume() {
        super.onResume()
        updateUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
       updateUserInfo()
    }

}
