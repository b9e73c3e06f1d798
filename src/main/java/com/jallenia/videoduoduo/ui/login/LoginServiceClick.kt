/*
 * Opens the service agreement in WebViewActivity from the login screen. The address goes in the
 * "url" extra, and its query includes AppConfig.aliasCode as read at tap time.
 */
package com.jallenia.videoduoduo.ui.login

import android.content.Intent
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import unnamed.AppConfig

// 点击事件处理
class LoginServiceClick(val activity: LoginActivity)  : () -> Unit{
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", "http://agreement.example/service?appId=96&aliasCode=${AppConfig.aliasCode}")
        activity.startActivity(intent)
    }
}
