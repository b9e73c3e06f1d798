/*
 * Drives the login screens with Robolectric against a backend started once for the class. An
 * Events subscriber is registered on the default EventBus before each test and unregistered after
 * it, so it catches login and WeChat auth events. The SMS test covers the phone check, the
 * countdown ticked on the paused main looper and the agreement gate, then logs in with the code
 * the backend issued. The one-click test sets the SIM number on the shadow TelephonyManager to
 * choose between a login, a hand-off to SMS login and a refusal. The WeChat test sends an auth
 * request through WXEntryActivity and passes the posted code to LoginViewModel.
 */
package com.jallenia.videoduoduo.ui.login

import android.os.Looper
import android.telephony.TelephonyManager
import com.cszsvideo.everybody.wxapi.WXEntryActivity
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.login.viewmodel.LoginViewModel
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
import org.robolectric.shadows.ShadowToast
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.main.MainActivity
import unnamed.LoginResultHandler
import unnamed.LoginStore
import unnamed.SpStore
import unnamed.WechatLoginCoroutine
import java.util.concurrent.TimeUnit

/** J07-J12: the login screens against the stand-in backend and sign-in stand-ins, and the after-login reset. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Events are kept in arrival order. JUnit builds a new test instance for every test, so these
     * lists start empty in each test; only the WeChat test removes entries from them.
     */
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

    /**
     * Advances the paused main looper's clock by ms and runs every message that falls due, which
     * is the only way delayed tasks such as the countdown tick move forward.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    @Test
    fun smsScreenRefusesAWrongPhoneCountsDownAndLogsInWithTheBackendsCode() {
        val screen = Robolectric.buildActivity(SmsLoginActivity::class.java).setup()
        val a = screen.get()
        val b = a.binding
        // Seven digits is too short for a phone number, so the send click below must be refused
        // with a toast.
        b.etPhone.setText("1391234")
        b.tvSendSms.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // Moves the looper clock 2.1 s forward so delayed work queued by the refused attempt has
        // run before the second click.
        idle(2100)
        Thread.sleep(600) // the screen's own 500 ms window runs on the wall clock
        b.etPhone.setText("13912345678")
        b.tvSendSms.performClick()
        // The send request completes asynchronously, so the countdown is checked only once the
        // screen reports that a code is being sent.
        await { a.isCodeSending }
        assertEquals("60S", b.tvSendSms.text.toString())
        // One second of looper time moves the label from 60S to 59S, which shows that each tick is
        // one second driven by the main looper.
        idle(1000)
        assertEquals("59S", b.tvSendSms.text.toString())
        // The code is the one the backend issued for this number, so the login below can only
        // succeed if the screen sends both values.
        b.etCode.setText(BackendServer.smsCode("13912345678"))
        b.loginButton.performClick()
        // A valid code alone is still refused until the agreement is ticked; clicking the
        // agreement text ticks it.
        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast())
        b.tvAgreement.performClick()
        b.loginButton.performClick()
        await { a.isFinishing }
        // The first login event collected in this test carries type 2 on the SMS path.
        assertEquals(2, events.logins[0].type)
        assertTrue((SpStore.get("token", "") as String).isNotEmpty())
        assertEquals("13912345678", LoginStore.loginInfo!!.mobile)
        screen.destroy()
    }

    @Test
    fun oneClickLogsInWithTheSimsNumberAndResetsCachesWithoutASimSmsLoginOpensARefusalShowsItsMessage() {
        // These two flags are set before MainActivity is built, so it starts without the agreement
        // and the new-user packet.
        SpStore.put("isAgreePolicy", true)
        SpStore.put("received_new_user_package", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The sign-in time and welfare flag are set to non-default values after MainActivity
        // starts, so the assertions below can show that the one-click login reset them.
        SpStore.put("last_sign_in_time", System.currentTimeMillis())
        SpStore.put("new_user_welfare_received", true)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // The SIM's line number becomes the number used for one-click login.
        telephony.setLine1Number("13700001111")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val a = login.get()
        a.binding.loginButton.performClick()
        await { a.isFinishing }
        assertEquals("13700001111", LoginStore.loginInfo!!.mobile)
        assertEquals(1, SpStore.get("bind_mobile", 0))
        // After the login both caches are back at their defaults: sign-in time 0 and welfare not
        // received.
        assertEquals(0L, SpStore.get("last_sign_in_time", 0L))
        assertEquals(false, SpStore.get("new_user_welfare_received", false))

        // With no line number the screen cannot log in by one click, so it finishes and starts
        // SmsLoginActivity, as checked below.
        telephony.setLine1Number(null)
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val b = again.get()
        b.binding.loginButton.performClick()
        await { b.isFinishing }
        assertEquals(SmsLoginActivity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)

        // The backend refuses this number, so the screen shows the one-click failure toast instead
        // of finishing.
        telephony.setLine1Number("10086")
        val refused = Robolectric.buildActivity(LoginActivity::class.java).setup()
        refused.get().binding.loginButton.performClick()
        await { ShadowToast.getTextOfLatestToast() == "一键登录失败" }
        // All four controllers are destroyed so none of the screens outlives this test.
        listOf(main, login, again, refused).forEach { it.destroy() }
    }

    @Test
    fun weChatAuthAnswersThroughTheEntryScreenAndBindsOneStableUser() {
        // Holds the user id from each of the two rounds, so the rounds can be compared at the end.
        val ids = ArrayList<Long>()
        repeat(2) {
            // The auth request records a started activity on the shadow application, and the next
            // line builds WXEntryActivity from that intent.
            WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", true)
                .sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "login" })
            Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
            // removeAt(0) throws if the entry screen posted no auth event, so the test fails at
            // this point when the answer is missing.
            val auth = events.auths.removeAt(0)
            assertEquals(1, auth.type)
            model.launch({ WechatLoginCoroutine(auth.code).invoke() }, LoginResultHandler())
            // it is the zero-based round index, so round 0 waits for the first login event and
            // round 1 for the second.
            await { events.logins.size == it + 1 }
            assertEquals(1, SpStore.get("bind_wx", 0))
            ids.add(LoginStore.userId)
            // The token is deleted so the second round has to log in again instead of reusing the
            // session; the equal ids then show the WeChat code binds to the same user each time.
            SpStore.delete("token")
        }
        assertEquals(ids[0], ids[1])
    }
}
