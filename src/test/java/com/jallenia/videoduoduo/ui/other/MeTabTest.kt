/*
 * Exercises the Me tab's jobs against a backend started once for the class. The tests cover
 * feedback checks, logout and account cancel through SettingViewModel, the login state shown by
 * MyFragment, the adolescent-mode password listeners and AdolescentTimer. logIn calls one-click
 * login straight on the api with a "$number.n1" token, so the same number maps to the same user
 * until that account is cancelled. For the timer test the class subscribes itself to EventBus and
 * collects each AdolescentModeExpireEvent into expired.
 */
package com.jallenia.videoduoduo.ui.other

import android.app.Activity
import com.jallenia.videoduoduo.ui.toast
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.event.AdolescentModeExpireEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import com.jallenia.videoduoduo.weight.CustomDialog
import com.maning.pswedittextlibrary.MNPasswordEditText
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AdolescentPasswordListener
import unnamed.AdolescentTimer
import unnamed.PasswordInputListener
import unnamed.LoginStore
import unnamed.PasswordMatchListener
import unnamed.SpStore
import java.util.concurrent.TimeUnit

/** Me-tab jobs against the stand-in backend: feedback, logout / cancel, adolescent password and lock. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /**
     * Stores the new session token in SpStore and returns the user's id, so tests can compare ids
     * across logins.
     */
    private fun logIn(number: String): Long = runBlocking {
        val info = api.doOneClickLogin(mapOf("accessToken" to "$number.n1")).data!!
        SpStore.put("token", info.token)
        info.id
    }

    @Test
    fun feedbackNeedsContentThenContactAndAFullOneReachesTheBackend() {
        val userId = logIn("13900000001")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<TextView>(R.id.btn_submit)
        submit.performClick()
        // Empty content is refused before the contact field is checked; the contact field is
        // checked only once content is present.
        assertEquals("请输入反馈内容", toast())
        activity.findViewById<EditText>(R.id.et_content).setText("视频加载太慢")
        // The counter shows the length of the content out of 500; this six-character text gives
        // 6/500.
        assertEquals("6/500", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        submit.performClick()
        assertEquals("请输入联系方式", toast())
        activity.findViewById<EditText>(R.id.et_phone).setText("qq 10001")
        submit.performClick()
        await { activity.isFinishing }
        assertEquals("提交成功", toast())
        // The backend's newest feedback record must hold exactly this user id, content and
        // contact.
        assertEquals(mapOf("userId" to userId, "content" to "视频加载太慢", "contact" to "qq 10001"), BackendServer.feedbacks().last())
    }

    @Test
    fun logoutEndsTheSessionAndCancelDeletesTheUser() {
        val userId = logIn("13900000002")
        // The token is kept so it can be put back after logout.
        val token = SpStore["token", ""] as String
        val model = SettingViewModel()
        model.logout()
        await { model.logoutResult.value != null }
        assertEquals(true, model.logoutResult.value)
        assertEquals("", SpStore["token", ""])
        // Putting the old token back and having the backend refuse it shows the session ended on
        // the server, not only in local storage.
        SpStore.put("token", token)
        assertEquals(Result.Failure("请先登录"), runBlocking { execute { api.pointInfo(emptyMap()) } })

        // Logging in with the same number again returns the same id, so a logout does not delete
        // the user.
        assertEquals(userId, logIn("13900000002"))
        val cancel = SettingViewModel()
        cancel.cancelAccount()
        await { cancel.logoutResult.value != null }
        assertEquals(true, cancel.logoutResult.value)
        // After a cancel, the same number creates a different user.
        assertTrue(logIn("13900000002") != userId)
    }

    @Test
    fun aNewLoginsSignInShowsOnTheMeTabAndALogoutAsksForALoginWithNoGold() {
        // The three flags skip the agreement, the new-user packet and the sign-in dialog before
        // MainActivity is built.
        SpStore.put("isAgreePolicy", true)
        SpStore.put("received_new_user_package", true)
        SpStore.put("last_sign_in_time", System.currentTimeMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The last tab fragment is cast to MyFragment, so the tab list must end with it.
        val me = main.get().tabFragments.last() as MyFragment
        LoginStore.saveLoginInfo(runBlocking { api.doOneClickLogin(mapOf("accessToken" to "13900000003.n1")).data!! }, 2)
        // The fragment picks up the saved login asynchronously and shows its gold as 100.
        await { me.mDataBinding.goldText.text.toString() == "100" }
        assertEquals(View.GONE, me.mDataBinding.loginHintText.visibility)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.ll_logout).performClick()
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_allow)
        assertEquals("确定", confirm.text.toString())
        confirm.performClick()
        await { settings.isFinishing }
        // After the logout is confirmed, the tab shows the login hint again and the gold resets to
        // 0.
        assertEquals(View.VISIBLE, me.mDataBinding.loginHintText.visibility)
        assertEquals("0", me.mDataBinding.goldText.text.toString())
        main.destroy()
    }

    /**
     * Inflates the layout without a parent and returns its MNPasswordEditText with the id et.
     */
    private fun inflateEt(activity: Activity, layout: Int) =
        LayoutInflater.from(activity).inflate(layout, null).findViewById<MNPasswordEditText>(R.id.et)

    @Test
    fun adolescentPasswordIsSetTwiceThenOpensAndClosesTheMode() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The saved password is deleted so the first entry starts a new password rather than
        // checking an old one.
        SpStore.delete("switchAdolescentModePassWord")
        val first = CustomDialog(activity)
        val et = inflateEt(activity, R.layout.dialog_adolescent_mode_set_password)
        et.setOnTextChangeListener(PasswordInputListener(first, activity))
        // Four digits in the first dialog open a second dialog in which the password must be typed
        // again.
        et.setText("1234")
        val again = ShadowDialog.getLatestDialog().findViewById<MNPasswordEditText>(R.id.et)
        // A mismatched repeat is refused with a toast and nothing is saved.
        again.setText("1235")
        assertEquals("密码输入错误", toast())
        assertEquals("", SpStore["switchAdolescentModePassWord", ""])
        again.setText("1234")
        assertEquals("密码设置成功", toast())
        assertEquals("1234", SpStore["switchAdolescentModePassWord", ""])

        val calls = ArrayList<String>()
        val open = inflateEt(activity, R.layout.dialog_adolescent_mode_open)
        open.setOnTextChangeListener(PasswordMatchListener("1234", { calls += "on" }, CustomDialog(activity)))
        // The wrong entry 1111 must not trigger the callback; only 1234 adds "on".
        open.setText("1111")
        open.setText("1234")
        val close = inflateEt(activity, R.layout.dialog_adolescent_mode_close)
        close.setOnTextChangeListener(AdolescentPasswordListener("1234", { calls += "off" }, CustomDialog(activity)))
        // The three-digit entry is incomplete and adds nothing, so the list must end with exactly
        // one "on" followed by one "off".
        close.setText("123")
        close.setText("1234")
        assertEquals(listOf("on", "off"), calls)
    }

    /**
     * Filled by onExpire. JUnit builds a new test instance per test, so the list starts empty.
     */
    private val expired = ArrayList<Boolean>()

    @Subscribe
    fun onExpire(event: AdolescentModeExpireEvent) {
        expired += event.isNotAllowTime
    }

    @Test
    fun adolescentTimerLocksAfterFortyMinutesOfUseInADay() {
        SpStore.put("switchAdolescentMode", true)
        EventBus.getDefault().register(this)
        AdolescentTimer.start()
        // The timer's clock is fixed at noon, and the reported event then carries isNotAllowTime
        // false, which marks a usage-limit lock rather than a time-of-day lock.
        AdolescentTimer.clockMillis = DateTime(2030, 3, 4, 12, 0).millis
        // After 39 minutes no event has been posted; 2 more minutes (41 in total) crosses the
        // forty-minute limit and posts exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(39, TimeUnit.MINUTES)
        assertTrue(expired.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES)
        assertEquals(listOf(false), expired)
        EventBus.getDefault().unregister(this)
        // Removes the timer's pending messages with what 2 from its handler.
        AdolescentTimer.handler.removeMessages(2)
    }
}
