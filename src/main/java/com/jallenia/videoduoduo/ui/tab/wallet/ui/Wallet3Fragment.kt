/*
 * An account screen that finds the current user, shows the version and invite code, and switches
 * its header and its logout and unregister rows between a logged-in layout and a logged-out one.
 * The user is read from LoginStore and, if it is not there, parsed from JSON saved in SpStore and
 * cached back into LoginStore. A login can finish in two ways: a WeChat auth code sent through
 * EventBus to wechatLogin, or a true value on the view model's loginResult. Both end by posting
 * LoginSuccessEvent, whose main-thread handler redraws the layout and resets the saved
 * float-package timing keys.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.databinding.FragmentWallet3Binding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.CaseClickListener
import unnamed.Constants
import unnamed.DialogUtils
import unnamed.AppUtil
import org.greenrobot.eventbus.EventBus
import unnamed.LoginStore
import unnamed.NetworkUtils2
import unnamed.SpStore
import unnamed.SwitchClickListener
import unnamed.ViewClickListener
import org.greenrobot.eventbus.Subscribe

class Wallet3Fragment : BaseLazyFragment<SettingViewModel, FragmentWallet3Binding>() {
    companion object {
        @JvmField
        val defaultType = 0
    }

    /**
     * Built on the first logout tap and then reused; onDestroy dismisses it.
     */
    @JvmField
    var dialog: CustomDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet3
    }

    override fun initView() {

        ImmersionBar.with(this)
            .titleBarMarginTop(com.jallenia.ad.R.id.iv_icon)
            .statusBarDarkFont(true)
            .init()

        // Lookup order is the in-memory value first, then the persisted JSON; an empty saved
        // string leaves the user null.
        var userBean: LoginInfoBean? = LoginStore.loginInfo
        if (null == userBean) {
            val usersBeanStr: String = SpStore.get("login_info", "") as String
            if (usersBeanStr.isEmpty()) {
                userBean = null
            } else {
                val gson = Gson()
                // LoginInfoType supplies the generic Type that Gson needs; the parsed bean and its
                // id are written into LoginStore so later reads skip parsing.
                userBean = gson.fromJson<LoginInfoBean>(usersBeanStr, LoginStore.LoginInfoType().type)
                LoginStore.loginInfo = userBean
                LoginStore.userId = userBean.id
            }
        }

        // With no user, the safe call yields null and the template prints the text "null" after
        // the alias code.
        mDataBinding.appVersionText.text =
            "版本号${AppConfig.versionName} ${AppConfig.aliasCode} ${userBean?.inviteCode}"

        mDataBinding.llUnregister.setOnClickListener(ViewClickListener(6, this))

        NetworkUtils2.setThrottledClickListener(2000, mDataBinding.llKeifu) {
            DialogUtils.showContactServiceDialog(requireActivity())
        }

        mDataBinding.feedbackLayout.setOnClickListener(CaseClickListener(6, this))

        // The policy and protocol rows differ only in which URL constant goes into the "url" extra
        // for WebViewActivity.
        mDataBinding.policyLayout.setOnClickListener {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", Constants.PRIVACY_URL))
        }

        mDataBinding.protocolLayout.setOnClickListener {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("url", Constants.USER_URL))
        }

        mDataBinding.llLogout.setOnClickListener {
            if (null == dialog) {
                dialog = CustomDialog(requireContext())
            }
            dialog?.show()
        }

        updateLoginState()
    }

    /**
     * 更新登录状态
     */
    fun updateLoginState() {
        // Decides by LoginStore.isLogin() rather than by the user found in initView; if loginInfo
        // is null here, user?.run skips the avatar load.
        if (LoginStore.isLogin()) {
            //显示登录相关布局
            val user = LoginStore.loginInfo
            mDataBinding.headImage.visibility = View.VISIBLE
            mDataBinding.headImageSecond.visibility = View.GONE

            mDataBinding.loginInfoText.text = "已登录"

            AppLogger.log("用户信息----->${user}")

            user?.run {

                when {
                    // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                    // bundled default avatar.
                    !TextUtils.isEmpty(user.headimgurl) -> {
                        Glide.with(requireContext())
                            .load(user.headimgurl)
                            .into(mDataBinding.headImage)
                    }

                    else -> {
                        Glide.with(requireContext())
                            .load(R.mipmap.default_headimg)
                            .into(mDataBinding.headImage)
                    }
                }
            }

            // Clearing the listener stops header taps from starting a login while logged in; the
            // else branch sets one again.
            mDataBinding.loginLayout.setOnClickListener(null)

            mDataBinding.llLogout.visibility = View.VISIBLE
            mDataBinding.llUnregister.visibility = View.VISIBLE
        } else {
            //显示未登录状态尝试登录布局
            mDataBinding.llLogout.visibility = View.GONE
            mDataBinding.llUnregister.visibility = View.GONE

            mDataBinding.headImage.visibility = View.GONE
            mDataBinding.headImageSecond.visibility = View.VISIBLE

            mDataBinding.loginInfoText.text = "立即登录"

            mDataBinding.loginLayout.setOnClickListener(SwitchClickListener(7, this))
        }

        // Runs in both branches, so every call to updateLoginState shows the banner again; the
        // cast throws unless the host activity is an AdBaseActivity.
        AdManager.showBanner(requireActivity() as AdBaseActivity<*, *>, mDataBinding.mineAdLayout, null, 30)
    }

    override fun initDataObserver() {
        //响应登录结果
        mViewModel.loginResult.observe(this, Observer { result ->
            if (result) {
                // The posted event comes back to onLoginSuccessEvent; the handler ignores the
                // event's value, so -1 here and 0 from the WeChat path lead to the same refresh.
                EventBus.getDefault().post(LoginSuccessEvent(-1))
            }
        })

    }

    /** Cancels the account once the notice dialog is confirmed. */
    fun requestCancellation() = mViewModel.cancelAccount()

    override fun regEvent(): Boolean = true

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any shown dialog so its window does not outlive the fragment.
        dialog?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        updateLoginState()

        //重置触发对象
        SpStore.delete("float_package_last_receive_time_a")
        SpStore.delete("float_package_last_receive_time_b")
        // The reload comes after all six deletions, so AppUtil reads the cleared values.
        SpStore.delete("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c")
        SpStore.delete("float_package_cool_down_time_a")
        SpStore.delete("float_package_cool_down_time_b")
        SpStore.delete("float_package_cool_down_time_c")
        AppUtil.loadFloatCooldowns()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAuthEvent(event: WeChatAuthEvent) {
        val code = event.code
        // An empty auth code is dropped; a successful login's callback posts LoginSuccessEvent(0),
        // which refreshes this screen.
        if (code.isNotEmpty()) {
            mViewModel.wechatLogin(event.code) { EventBus.getDefault().post(LoginSuccessEvent(0)) }
        }
    }

}
