/*
 * Builds the general settings screen, with a version line and click listeners for the info,
 * clear-cache, logout and cancel rows. The logout and cancel entries are shown only to a logged-in
 * or phone-bound user. The view model's logoutResult is observed: on true it posts a
 * LoginSuccessEvent with -1 and finishes, the same flow as the reward settings screen.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySettingBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.gyf.immersionbar.ImmersionBar

import unnamed.ActionClickListener
import unnamed.AppConfig
import unnamed.CaseClickListener
import unnamed.ClickHandler2
import unnamed.ViewClickListener
import unnamed.ClearCacheClickListener
import org.greenrobot.eventbus.EventBus
import unnamed.LoginStore

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int {
        return com.cszsvideo.everybody.R.layout.activity_setting
    }

    override fun initDataObserver() {
        // A false result does nothing, leaving the screen open.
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
            .statusBarDarkFont(true)
            .statusBarColor(com.jallenia.ad.R.color.colorTransparent)
            .init()
        
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "设置"
        val loginInfo = LoginStore.loginInfo
        val inviteCode = loginInfo?.inviteCode

        mDataBinding.run {

            // Both start hidden, and either login check is enough to show them, so the two always
            // share one visibility.
            llLogout.visibility = View.GONE
            tvCancel.visibility = View.GONE

            if (LoginStore.isLogin() || LoginStore.isPhoneBound()) {
                llLogout.visibility = View.VISIBLE
                tvCancel.visibility = View.VISIBLE
            }

            // Looked up on the activity's whole view tree rather than inside the title bar, unlike
            // the reward settings screen.
            findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_back)
                .setOnClickListener(ViewClickListener(3, this@SettingActivity))

            llInfo.setOnClickListener(CaseClickListener(4, this@SettingActivity))

            llLogout.setOnClickListener(ActionClickListener(3, this@SettingActivity))

            tvCancel.setOnClickListener(ClickHandler2(6, this@SettingActivity))

            // Unlike the other listeners here, this one is not given the activity.
            llClearCache.setOnClickListener(ClearCacheClickListener(1))
            // Version name and channel code share the first line, and the filing number goes on a
            // second line.
            tvVersion.text = "版本号${AppConfig.versionName} ${AppConfig.aliasCode}\n" + " 备案号：湘ICP备0000000000号-1A"
        }
    }
}
