/*
 * Colors the user-agreement title in the login screen's agreement line blue, and sets
 * LoginServiceClick as its tap handler.
 */
package com.jallenia.videoduoduo.ui.login

import android.graphics.Color
import unnamed.SpanBuilder

// 用户协议
class LoginAgreementSpan(val activity: LoginActivity) : (SpanBuilder) -> Unit  {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = LoginServiceClick(activity)
    }

}
