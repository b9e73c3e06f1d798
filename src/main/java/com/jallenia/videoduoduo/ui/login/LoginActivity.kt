/*
 * Shows a login screen offering carrier one-click login through PhoneNumberAuthHelper, a switch to
 * SMS login, and WeChat login. initView styles the screen, builds an agreement line with two
 * tappable titles, configures the helper's authorization page, and wires the click listeners. The
 * activity is the helper's TokenResultListener. A success result with code 600000 starts token
 * login through the view model, and a failure sends the user to SmsLoginActivity. Two EventBus
 * subscribers run on the main thread: one starts WeChat login from an auth code, and one closes
 * the screen on any LoginSuccessEvent.
 */
package com.jallenia.videoduoduo.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityLoginBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.ClickDispatcher
import unnamed.ClickDispatcher2
import unnamed.ClickHandler2
import unnamed.LoginPrivacySpanTag
import unnamed.OneClickLoginResult
import unnamed.SpanDsl
import unnamed.SwitchClickListener
import unnamed.ViewClickListener
import unnamed.WechatLoginCoroutine
import unnamed.LoginResultHandler
import unnamed.doOneClickLogin

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(),
    TokenResultListener {
    @JvmField
    var isAgreementChecked = false // 状态变量

    companion object {

        const val INITIAL_STATE = 0

    }


    /**
     * Created on first access. Passing this activity as the listener routes the helper's token
     * callbacks to onTokenSuccess and onTokenFailed.
     */
    val authHelper: PhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper.getInstance(this, this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(mDataBinding.toolbar)
            statusBarDarkFont(true)
            init()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(ClickHandler2(2, this))
        //用户协议
        val agreementText = SpanDsl.buildRoot {
            // The two connecting fragments share LoginPrivacySpanTag. Each bracketed title gets
            // its own span object, which sets its color and tap handler.
            SpanDsl.appendSpan(this, "我已同意", LoginPrivacySpanTag)
            SpanDsl.appendSpan(
                this, "《用户使用协议》", LoginAgreementSpan(this@LoginActivity)
            )
            SpanDsl.appendSpan(this, "和", LoginPrivacySpanTag)
            SpanDsl.appendSpan(
                this, "《隐私政策》", LoginPrivacySpan(this@LoginActivity)
            )
        }
        agreementText.applySpans()
        mDataBinding.tvAgreement.text = agreementText


        mDataBinding.tvAgreement.setOnClickListener(ClickDispatcher(3, this))
        // 设置可点击
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // 去除点击背景色
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT



        // 设置授权秘钥
        authHelper.setAuthSDKInfo("")

        // The two privacy titles and addresses match the ones opened from the on-screen agreement
        // links. Most sizes and offsets are written as a number times 2; for example, 68 * 2 gives
        // a logo edge of 136. setPrivacyState(false) makes the page's privacy checkbox start
        // unchecked.
        val loginUiConfig = AuthUIConfig.Builder().apply {
            setAppPrivacyOne(
                "《用户使用协议》",
                "http://agreement.example/service?appId=96&aliasCode=${AppConfig.aliasCode}"
            )
            setAppPrivacyTwo(
                "《隐私政策》",
                "http://agreement.example/policy?appId=96&aliasCode=${AppConfig.aliasCode}"
            )
            setUncheckedImgPath("ic_login_agreement_uncheck")
            setCheckedImgPath("ic_login_agreement_checked")
            setPrivacyOffsetY(480)
            setNavHidden(true)
            setLogoHidden(false)
            setLogoImgPath("icon_app_logo")
            setLogoWidth(68 * 2)
            setLogoHeight(68 * 2)
            setSloganHidden(true)
            setSwitchAccHidden(false)
            setSwitchOffsetY(396)
            setPrivacyState(false)
            setCheckboxHidden(false)
            setCheckBoxHeight(10 * 2)
            setCheckBoxWidth(10 * 2)
            setLogBtnWidth(130 * 2)
            setLogBtnHeight(23 * 2)
            setLogBtnOffsetY(168 * 2)
            setLightColor(true)
            setStatusBarColor(Color.TRANSPARENT)
            setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            setWebNavTextSize(10 * 2)
            setNumberSize(14 * 2)
            setNumberColor(Color.parseColor("#333333"))
            setNumFieldOffsetY(120 * 2)
            setVendorPrivacyPrefix("《")
            setVendorPrivacySuffix("》")
        }.create()

        // 设置 UI 配置
        authHelper.setAuthUIConfig(loginUiConfig)
        // The auth page's UI click listener uses the same ClickDispatcher2 type and arguments as
        // the WeChat button set up below.
        authHelper.setUIClickListener(ClickDispatcher2(this, 1))

        mDataBinding.tvSmsLogin.setOnClickListener(SwitchClickListener(2, this))
        //手机一键登录
        mDataBinding.loginButton.setOnClickListener(ViewClickListener(1, this))

        //微信登录
        mDataBinding.ivWechatLogin.setOnClickListener(ClickDispatcher2(this, 1))
    }

    override fun initDataObserver() {

    }

    /**
     * 微信登录通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // The code is acted on only when it is non-empty and the event type is 1; any other event
        // is ignored. Login runs through the view model, and its result goes to
        // LoginResultHandler.
        if (event.code.isNotEmpty() && event.type == 1){
            viewModel.launch(
                { WechatLoginCoroutine(event.code).invoke() },
                LoginResultHandler()
            )
        }
    }

    /**
     * 登录成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // Any LoginSuccessEvent closes this screen, whichever login path posted it.
        finish()
    }


    /**
     * msg is not inspected. The auth page is closed first and the SMS screen is then started, so
     * every token failure falls back to SMS login.
     */
    override fun onTokenFailed(msg: String?) {
        authHelper.quitLoginPage()
        startActivity(Intent(this@LoginActivity, SmsLoginActivity::class.java))
        finish()
    }

    /**
     * Receives the helper's result as a JSON string; a null msg does nothing.
     */
    override fun onTokenSuccess(msg: String?) {
        msg?.let {
            // fromJson can yield null. The safe calls below then skip the login request.
            val tokenRet = TokenRet.fromJson(msg)
            AppLogger.log("一键登录", "唤起授权页成功：${tokenRet?.code}")

            // Only this code starts the token login and quits the auth page. Any other code, such
            // as the one for the page being shown, or a null result, leaves the page open.
            when (tokenRet?.code) {
                "600000" -> {
                    // A null token is replaced rather than skipped, so doOneClickLogin runs for
                    // every 600000 result.
                    val token = tokenRet.token ?: ""
                    viewModel.launch(
                        { doOneClickLogin(token) },
                        OneClickLoginResult()
                    )
                    // The page is quit once the launch call returns. The login outcome itself is
                    // handled by OneClickLoginResult.
                    authHelper.quitLoginPage()
                }
            }
        }
    }
}
