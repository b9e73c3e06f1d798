/*
 * Tests SplashActivity's first-start agreement dialog and its routing to MainActivity, against a
 * backend started once for the class. agreementButton runs the main looper until idle so the
 * AgreementDialog fragment tagged "agreement" is attached before its view is read. awaitMain polls
 * for the next started activity and checks that it is MainActivity. The cases cover refusing
 * twice, a stored business id, agreeing with a silent login, a user already bound to a phone, and
 * a failed login recovered through the retry dialog.
 */
package com.jallenia.videoduoduo.ui.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.dialog.AgreementDialog
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SpStore

/** J02/J03: the agreement on first start, then the splash's routing to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun agreementButton(a: SplashActivity, id: Int): View {
        // The dialog's fragment commit can still be pending on the looper; without this idle the
        // lookup would return null and the cast would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return (a.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog).requireView().findViewById(id)
    }

    private fun awaitMain(a: SplashActivity) {
        // peekNextStartedActivity leaves the intent in place, so the next line can still take and
        // check it.
        await { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingTheAgreementTwiceClosesTheApp() {
        val a = start()
        agreementButton(a, R.id.tvDisagree).performClick()
        // The first refusal keeps the app open; only the second one finishes the activity.
        assertFalse(a.isFinishing)
        agreementButton(a, R.id.tvDisagree).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun theAgreementGreetsAStoredBusinessIdAndKeepsItsLayoutWhenRecreated() {
        MMKVUtil.save("businessId", "42")
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The stored business id 42 appears inside the greeting text.
        await { (agreementButton(controller.get(), R.id.tv_users) as TextView).text.toString() == "亲爱的用户（42）！" }
        // The id is cleared and the activity recreated; every AgreementDialog restored afterwards
        // must still have its view.
        MMKVUtil.save("businessId", "")
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().all { it.view != null })
    }

    @Test
    fun agreeingStoresTheFlagAndAnUnboundUserLogsInSilentlyThenGoesOn() {
        val a = start()
        agreementButton(a, R.id.buAgree).performClick()
        assertTrue(SpStore.get("isAgreePolicy", false) as Boolean)
        awaitMain(a)
        // The silent login for an unbound user leaves a non-empty token in SpStore.
        assertTrue((SpStore.get("token", "") as String).isNotEmpty())
    }

    @Test
    fun aBoundUserGoesStraightToMainActivity() {
        // A user bound to a phone goes to MainActivity without logging in, so the token stays
        // empty.
        SpStore.put("isAgreePolicy", true)
        SpStore.put("bind_mobile", 1)
        awaitMain(start())
        assertEquals("", SpStore.get("token", ""))
    }

    @Test
    fun aFailedLoginShowsTheRetryDialogWhichTriesAgain() {
        SpStore.put("isAgreePolicy", true)
        // The backend is down while the screen starts, so the login fails and the retry dialog
        // appears; finally brings the backend back even if the await throws.
        BackendServer.down(true)
        val a = try {
            start().also { a -> await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_visit_login) != null } }
        } finally {
            BackendServer.down(false)
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_visit_login).performClick()
        // After 300 ms of looper time the retry shows its toast, and then the screen goes on to
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals("当前网络环境欠佳，请重新选择", ShadowToast.getTextOfLatestToast())
        awaitMain(a)
    }
}
