package com.jallenia.videoduoduo.ad.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jallenia.videoduoduo.event.AppStatusChangedEvent
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.tencent.vasdolly.helper.ChannelReaderUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.SpStore

/**
 * Template of the start and main screens (with ads). After the base template it passes the install channel
 * (read as App reads it: the APK's channel, else "001"), fetches the config, shows the splash ad
 * once the privacy agreement is accepted (else the agreement dialog) and reports the launch. It
 * listens for the app coming back to the foreground.
 */
abstract class BusinessBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AdBaseActivity<VM, DB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChannel(ChannelReaderUtil.getChannel(this)?.takeIf { it.isNotEmpty() } ?: "001")
        fetchConfig()
        if (SpStore.get("isAgreePolicy", false) as Boolean) {
            showSplashAd()
        } else {
            showAgreementDialog()
        }
        reportLaunchEvent()
    }

    open fun setChannel(channel: String) {}
    open fun fetchConfig() {}
    open fun showAgreementDialog() {}
    open fun showSplashAd() {}
    open fun reportLaunchEvent() {}

    /** Called when the app returns from the background while this screen lives. */
    open fun onReturnToApp() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppStatusChanged(event: AppStatusChangedEvent) {
        if (!event.isBackground) onReturnToApp()
    }
}
