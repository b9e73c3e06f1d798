/*
 * Colors the privacy-policy title in the login screen's agreement line blue, and sets
 * LoginPrivacyClick as its tap handler.
 */
package com.jallenia.videoduoduo.ui.login

import android.graphics.Color
import unnamed.SpanBuilder

//隐私政策
class LoginPrivacySpan(val activity: LoginActivity) : (SpanBuilder) -> Unit  {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = LoginPrivacyClick(activity)
    }

}
