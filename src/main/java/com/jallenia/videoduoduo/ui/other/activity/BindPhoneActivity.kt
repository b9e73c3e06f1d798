/*
 * Lets a signed-in user attach a phone number in two ways that both end in bind. With a ready SIM,
 * onCreate asks the one-click auth helper for a token, and onTokenSuccess passes an accepted token
 * to bind. Otherwise, or when no token comes, the user sends a code to the typed number and binds
 * with the number and that code. On success bind saves the returned login info and closes the
 * screen; on failure it shows the server's message.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.launch
import unnamed.LoginStore
import unnamed.ToastHelper

/**
 * Binds a phone number to the signed-in account: one-click with a ready SIM, else (or when the
 * one-click token fails) by a texted code.
 */
class BindPhoneActivity : AppCompatActivity(), TokenResultListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val phone = findViewById<EditText>(R.id.et_phone)
        val code = findViewById<EditText>(R.id.et_code)
        findViewById<View>(R.id.tv_send_code).setOnClickListener {
            lifecycleScope.launch {
                // A Failure toasts the server's message; every other result toasts the sent-code
                // text.
                val result = execute { api.sendSmsCode(phone.text.toString()) }
                ToastHelper.show(if (result is Result.Failure) result.errorMsg else "验证码已发送")
            }
        }
        findViewById<View>(R.id.tv_bind).setOnClickListener {
            // The SMS bind sends the mobile and code keys; the one-click path sends accessToken
            // instead.
            bind(hashMapOf("mobile" to phone.text.toString(), "code" to code.text.toString()))
        }
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // One-click auth is tried only with a ready SIM; the second argument, 5000, is the wait in
        // milliseconds.
        if (tm.simState == TelephonyManager.SIM_STATE_READY) {
            PhoneNumberAuthHelper.getInstance(this, this).getLoginToken(this, 5000)
        }
    }

    override fun onTokenSuccess(msg: String?) {
        val tokenRet = msg?.let { TokenRet.fromJson(it) }
        // Only a TokenRet whose code equals 600000 leads to a bind; any other code, or a null
        // message, leaves the SMS form in use. A null token is sent as an empty string.
        if (tokenRet?.code == "600000") bind(hashMapOf("accessToken" to (tokenRet.token ?: "")))
    }

    /** The code form stays on screen for the SMS bind. */
    override fun onTokenFailed(msg: String?) {}

    private fun bind(map: Map<String, Any?>) {
        lifecycleScope.launch {
            // Error results fall to else and show nothing, so the screen stays open for another
            // try.
            when (val result = execute { api.bindPhone(map) }) {
                is Result.Success -> {
                    LoginStore.saveLoginInfo(result.data)
                    ToastHelper.show("绑定成功")
                    finish()
                }
                is Result.Failure -> ToastHelper.show(result.errorMsg)
                else -> {}
            }
        }
    }
}
