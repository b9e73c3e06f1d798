/*
 * When invoked, fetches the agreement URL on an IO coroutine. If the URL is non-empty, it opens
 * WebViewActivity with the URL and a fixed title as extras. Otherwise it toasts the returned
 * message.
 */
package com.jallenia.videoduoduo.dialog

import android.content.Intent
import android.text.TextUtils
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ToastHelper

class OpenAgreementAction(val dialog: CertificationDialog) : () -> Unit {
    override fun invoke() {
        // The intent is built from the dialog's activity at invoke time, before the URL arrives.
        val intent = Intent(dialog.activity, WebViewActivity::class.java)
        val block: ((String, String) -> Unit) = { data, msg ->
            if (!TextUtils.isEmpty(data)) {
                intent.putExtra("weburl", data)
                intent.putExtra("webtitle", "灵活就业合作伙伴协议")
                dialog.startActivity(intent)
            } else {
                ToastHelper.show(msg)
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            VideoDuoDuoClearRepository.workAgreementUrl(false, block)
        }
    }
}
