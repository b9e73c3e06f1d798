/*
 * Builds a settings screen that shows the version name, channel code and invite code, and shows
 * the logout and unregister rows only to a logged-in or phone-bound user. Each row gets its own
 * click listener built from a number and this activity. The view model's logoutResult drives
 * closing: a true value posts a LoginSuccessEvent with -1 on the default EventBus and finishes the
 * screen. The adolescent-mode switch icon is read once from SpStore when the view is built.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySettingRewardBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar

import unnamed.AppConfig
import unnamed.ClickDispatcher
import unnamed.ClickHandler
import unnamed.ClickHandler2
import org.greenrobot.eventbus.EventBus
import unnamed.LoginStore
import unnamed.SpStore
import unnamed.SwitchClickListener

class RewardSettingActivity : BaseActivity<SettingViewModel, ActivitySettingRewardBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int {
        return com.cszsvideo.everybody.R.layout.activity_setting_reward
    }

    override fun initDataObserver() {
        // Only a true result acts; a false value is ignored and the screen stays open.
        mViewModel.logoutResult.observe(this, {
            if (it) {
                EventBus.getDefault().post(LoginSuccessEvent(-1))
                finish()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .barColor(com.jallenia.ad.R.color.white)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "设置"
        val loginInfo = LoginStore.loginInfo
        val inviteCode = loginInfo?.inviteCode
        mDataBinding.run {
            tvVersionMust.text = AppConfig.versionName
            tvChannelMust.text = AppConfig.aliasCode
            // An absent login or a null invite code shows an empty string rather than the text
            // "null".
            tvVersionCode.text = inviteCode ?: ""
            // Both rows start hidden and are shown together only when either login check passes,
            // so a logged-out user never sees them.
            llLogout.visibility = View.GONE
            llUnregister.visibility = View.GONE
            if (LoginStore.isLogin() || LoginStore.isPhoneBound()) {
                llLogout.visibility = View.VISIBLE
                llUnregister.visibility = View.VISIBLE
            }

            titleBar.findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_back)
                .setOnClickListener(ClickHandler2(5, this@RewardSettingActivity))

            llLogout.setOnClickListener(ClickDispatcher(5, this@RewardSettingActivity))

            llUnregister.setOnClickListener(ClickHandler(2, this@RewardSettingActivity))

            llAdolescentMode.setOnClickListener(SwitchClickListener(4, this@RewardSettingActivity))

            // Reads the stored flag with false as the default, so a missing key shows the closed
            // icon; the stored value must be a Boolean for this cast.
            val state = SpStore.get("switchAdolescentMode", false) as Boolean
            if (state) {
                mDataBinding.switchAdolescentMode.setImageResource(com.cszsvideo.everybody.R.mipmap.icon_switch_open)
            } else {
                mDataBinding.switchAdolescentMode.setImageResource(com.cszsvideo.everybody.R.mipmap.icon_switch_close)

            }
        }
    }
}
