/*
 * Shows the SMS login screen, with a phone login button, WeChat login, and a send-code button
 * registered through NetworkUtils2.throttleClick with a 2000 ms interval. The agreement line is
 * built the same way as on the one-click screen, but with SMS-specific span and click classes.
 * startCountdown drives the send button's label and posts a DeferredAction to it one second later.
 * isValidPhone is a static format check on a phone string. WeChat-code and login-success EventBus
 * events are handled as on the one-click screen.
 */
package com.jallenia.videoduoduo.ui.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySmsLoginBinding
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.cszsvideo.everybody.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionClickListener
import unnamed.ClickDispatcher
import unnamed.ClickHandler2
import unnamed.LoginPrivacySpanTag
import unnamed.NetworkUtils2
import unnamed.SmsLoginClickAction
import unnamed.SpanDsl
import unnamed.CaseClickListener
import unnamed.DeferredAction
import unnamed.LoginResultHandler
import unnamed.WechatLoginCoroutine
import java.util.regex.Pattern

class SmsLoginActivity : BaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {
    @JvmField
    var isAgreementChecked = false


    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login
    }

    override fun isImmersiveBarEnabled(): Boolean = true


    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(mDataBinding.toolbar)
            statusBarDarkFont(true)
            init()

        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(CaseClickListener(1, this))

        //用户协议
        val agreementText = SpanDsl.buildRoot {
            SpanDsl.appendSpan(this, "我已同意", LoginPrivacySpanTag)
            SpanDsl.appendSpan(
                this, "《用户使用协议》", SmsAgreementSpan(this@SmsLoginActivity)
            )
            SpanDsl.appendSpan(this, "和", LoginPrivacySpanTag)
            SpanDsl.appendSpan(
                this, "《隐私政策》", SmsPrivacySpan(this@SmsLoginActivity)
            )
        }
        agreementText.applySpans()
        mDataBinding.tvAgreement.text = agreementText

        mDataBinding.tvAgreement.setOnClickListener(ActionClickListener(2, this))

        // 设置可点击
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // 去除点击背景色
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        //手机号登录
        mDataBinding.loginButton.setOnClickListener(ClickHandler2(3, this))
        //微信登录
        mDataBinding.ivWechatLogin.setOnClickListener(ClickDispatcher(4, this))

        //获取验证码
        NetworkUtils2.throttleClick(2000L, mDataBinding.tvSendSms, SmsLoginClickAction(this))
    }


    /**
     * 微信登录通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // As on the one-click screen, only a non-empty code with type 1 starts WeChat login.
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
        finish()
    }


    companion object {

        const val INITIAL_STATE = 0

        @JvmStatic
        fun isValidPhone(phone: String): Boolean {
            // 首先检查长度是否为 11 位
            if (phone.isEmpty() || phone.length != 11) {
                return false
            }

            // 定义正则表达式
            val regex = "^(13|14|15|16|17|18|19)\\d{9}$"

            // 创建 Pattern 对象
            val pattern = Pattern.compile(regex)

            // 创建 Matcher 对象
            val matcher = pattern.matcher(phone)

            // 返回匹配结果
            return matcher.matches()
        }
    }

    @JvmField
    var lastSmsSentTime: Long = 0
    /**
     * startCountdown resets this to false when the count reaches zero.
     */
    @JvmField
    var isCodeSending: Boolean = false
    @JvmField
    var countdownSeconds: Int = 60  // 倒计时秒数，从 60 秒开始

    /**
     * With a nonzero count, each call shows the current value, decrements it, and posts a
     * DeferredAction to the button one second later. Over successive calls starting at 60, the
     * button shows 60S, 59S and so on down to 1S, and the next call, at 0, restores the label.
     */
    @SuppressLint("SetTextI18n")
    fun startCountdown() {

        // At zero, clearing isCodeSending and resetting to 60 lets the next send start a full
        // countdown.
        if (countdownSeconds == 0) {
            // 倒计时结束，恢复状态
            mDataBinding.tvSendSms.text ="获取验证码"
            isCodeSending = false

            // 重置为初始状态
            countdownSeconds = 60
        } else {
            // 更新 UI 上的倒计时显示
            mDataBinding.tvSendSms.text ="${countdownSeconds}S"
            // Because the count is decremented after it is displayed, 0 is never shown; the zero
            // case only resets the button.
            countdownSeconds--

            // 延迟 1 秒执行
            mDataBinding.tvSendSms.postDelayed(DeferredAction(3, this), 1000)
        }
    }

    override fun initDataObserver() {
    }
}
