/*
 * Colors the privacy-policy title on the SMS login screen blue, and sets SmsPrivacyClick as its
 * tap handler.
 */
package com.jallenia.videoduoduo.ui.login

import android.graphics.Color
import unnamed.SpanBuilder

// 点击事件处理
class SmsPrivacySpan(val activity: SmsLoginActivity) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = SmsPrivacyClick(activity)
    }

}
