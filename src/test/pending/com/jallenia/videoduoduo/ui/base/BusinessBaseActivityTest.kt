package com.jallenia.videoduoduo.ui.base

import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.BusinessBaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySplashBinding
import com.jallenia.videoduoduo.event.AppStatusChangedEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SpStore

class StartActivity : BusinessBaseActivity<HookViewModel, ActivitySplashBinding>() {
    val calls = ArrayList<String>()
    override fun getLayoutId() = R.layout.activity_splash
    override fun initView() { calls += "initView" }
    override fun initDataObserver() {}
    override fun setChannel(channel: String?) { calls += "setChannel:$channel" }
    override fun fetchConfig() { calls += "fetchConfig" }
    override fun showAgreementDialog() { calls += "showAgreementDialog" }
    override fun showSplashAd() { calls += "showSplashAd" }
    override fun reportLaunchEvent() { calls += "reportLaunchEvent" }
    override fun onReturnToApp() { calls += "onReturnToApp" }
}

@RunWith(RobolectricTestRunner::class)
class BusinessBaseActivityTest {
    @Test
    fun asksForTheAgreementUntilItIsAcceptedThenShowsTheSplashAd() {
        val first = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals(listOf("initView", "setChannel:001", "fetchConfig", "showAgreementDialog", "reportLaunchEvent"), first.calls)

        SpStore.put("isAgreePolicy", true)
        val next = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertEquals("showSplashAd", next.calls[3])
        EventBus.getDefault().post(AppStatusChangedEvent(true))
        EventBus.getDefault().post(AppStatusChangedEvent(false))
        assertEquals("onReturnToApp", next.calls.last())
        assertEquals(6, next.calls.size)
    }
}
