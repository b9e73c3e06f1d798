/*
 * Colors the user-agreement title on the SMS login screen blue, and sets SmsUserAgreementClick as
 * its tap handler.
 */
package com.jallenia.videoduoduo.ui.login

import android.graphics.Color
import unnamed.SpanBuilder

// 点击事件处理
class SmsAgreementSpan(val activity: SmsLoginActivity) : (SpanBuilder) -> Unit  {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = SmsUserAgreementClick(activity)
    }

}
