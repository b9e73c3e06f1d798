/*
 * Three independent Robolectric tests of app helpers. The first checks that the gold dialog prints
 * its amount with a dot under a comma locale. The second checks that EventLogger.log takes the
 * lock on its events list. The third checks that a WeChat bind result merges into the stored login
 * instead of replacing it.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app helpers: the gold dialog, the event buffer, the WeChat bind result. */
@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {
    @Test
    fun theGoldDialogShowsTheShortfallUnderACommaLocale() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        val locale = Locale.getDefault()
        // German formatting uses a comma as the decimal mark, so "0.3" only matches if the dialog
        // formats without the default locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val dialog = DialogUtils.showGetGoldDialog(activity, ReceiveGoldData(), null) {}
            assertEquals("0.3", dialog.findViewById<TextView>(R.id.tv_withdraw_money).text.toString())
        } finally {
            // Restores the default locale even when the assertion fails, so later tests keep their
            // own locale.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun anEventLoggedDuringAFlushWaitsForTheBuffer() {
        val logger = EventLogger(RuntimeEnvironment.getApplication(), "events")
        val adder = Thread { logger.log("d", "v", JSONObject()) }
        // The test holds the list's monitor, so a log call that synchronizes on it must block.
        // join(300) gives the thread 300 ms, and the list still being empty shows that nothing was
        // added around the lock.
        synchronized(logger.events) {
            adder.start()
            adder.join(300)
            assertTrue(logger.events.isEmpty())
        }
        // Once the monitor is released, an untimed join waits for the blocked log call to finish.
        adder.join()
        assertEquals(1, logger.events.size)
    }

    @Test
    fun aWechatBindKeepsTheStoredLogin() {
        LoginStore.saveLoginInfo(LoginInfoBean().apply { id = 7; token = "kept"; nickname = "me" })
        val bound = LoginInfoBean().apply { bindWechat = 1 }
        // The result carries only bindWechat; the idle below runs the launched block on the main
        // looper.
        MainScope().launch { WechatBindResultBlock(WithdrawalActivityViewModel())(Result.Success(bound)) }
        shadowOf(Looper.getMainLooper()).idle()
        // The token and nickname must survive while bindWechat takes the new value.
        assertEquals("kept", SpStore.get("token", ""))
        assertEquals(1, LoginStore.loginInfo!!.bindWechat)
        assertEquals("me", LoginStore.loginInfo!!.nickname)
    }
}
