package com.jallenia.videoduoduo.dialog

import android.graphics.Color
import unnamed.SpanBuilder

/**
 * The agreement link in the certification tips: the link colour the login agreement spans use, and a tap
 * opens the agreement page.
 */
class AgreementLinkStyle(private val dialog: CertificationDialog) : (SpanBuilder) -> Unit {
    override fun invoke(builder: SpanBuilder) {
        builder.color = Color.parseColor("#FF0A84FF")
        builder.onClick = OpenAgreementAction(dialog)
    }
}
