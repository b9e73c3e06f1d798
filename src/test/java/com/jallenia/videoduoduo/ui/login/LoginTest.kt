package com.jallenia.videoduoduo.ui.login

import android.os.Looper
import android.telephony.TelephonyManager
import com.cszsvideo.everybody.wxapi.WXEntryActivity
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LoginResultContinuation
import unnamed.LoginStore
import unnamed.OneClickLoginResult
import unnamed.SmsCodeSuccessBlock
import unnamed.SmsLoginError
import unnamed.SpStore
import unnamed.WechatLoginCoroutine
import unnamed.doOneClickLogin
import java.util.concurrent.TimeUnit

/** The login requests and answers against the stand-in backend and sign-in stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    class Events {
        val logins = ArrayList<LoginSuccessEvent>()
        val auths = ArrayList<WeChatAuthEvent>()
        @Subscribe fun on(e: LoginSuccessEvent) { logins.add(e) }
        @Subscribe fun on(e: WeChatAuthEvent) { auths.add(e) }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val model = LoginViewModel()
    private val events = Events()

    @Before fun register() = EventBus.getDefault().register(events)
    @After fun unregister() = EventBus.getDefault().unregister(events)

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        assertTrue(done())
    }

    @Test
    fun smsCodeIsSentOnlyToARightPhoneAndItsCodeLogsIn() {
        var sent = 0
        model.launch({ model.sendSmsCode("1391234") }, SmsCodeSuccessBlock { sent++ })
        model.launch({ model.sendSmsCode("13912345678") }, SmsCodeSuccessBlock { sent++ })
        await { sent == 1 && BackendServer.smsCode("13912345678") != null }
        var refused: Result<*>? = null
        model.launch({ model.smsLogin("13912345678", "wrong") }, { refused = it })
        await { refused != null }
        assertEquals(Result.Failure("验证码错误"), refused)
        assertTrue(events.logins.isEmpty())

        model.launch({ model.smsLogin("13912345678", BackendServer.smsCode("13912345678")) }, SmsLoginError())
        await { events.logins.isNotEmpty() }
        assertEquals(2, events.logins[0].type)
        assertTrue((SpStore.get("token", "") as String).isNotEmpty())
        assertEquals(1, SpStore.get("bind_mobile", 0))
        assertEquals("13912345678", LoginStore.loginInfo!!.mobile)
        assertTrue(LoginStore.isLogin())
    }

    @Test
    fun oneClickTokenForTheSimNumberSavesThatPhonesLogin() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13700001111")
        var answer: String? = null
        PhoneNumberAuthHelper.getInstance(app, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) { answer = ret }
            override fun onTokenFailed(ret: String) { answer = ret }
        }).getLoginToken(app, 5000)
        await { answer != null }
        val ret = TokenRet.fromJson(answer)
        assertEquals("600000", ret.code)
        model.launch({ doOneClickLogin(ret.token) }, OneClickLoginResult())
        await { events.logins.isNotEmpty() }
        assertEquals("13700001111", LoginStore.loginInfo!!.mobile)
        assertEquals(1, SpStore.get("bind_mobile", 0))
    }

    @Test
    fun weChatAuthAnswersThroughTheEntryScreenAndBindsOneStableUser() {
        val ids = ArrayList<Long>()
        repeat(2) {
            WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true)
                .sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
            Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
            val auth = events.auths.removeAt(0)
            assertEquals(1, auth.type)
            model.launch({ WechatLoginCoroutine(auth.code).invoke() }, LoginResultContinuation())
            await { events.logins.size == it + 1 }
            assertEquals(1, SpStore.get("bind_wx", 0))
            ids.add(LoginStore.userId)
            SpStore.delete("token")
        }
        assertEquals(ids[0], ids[1])
    }
}
