/*
 * Tests MainActivity's start-up dialogs, its tab bar and its back-press handling, against a
 * backend started once for the class and using the shared login and points helpers. Each test logs
 * in its own phone number and sets SpStore flags before main() builds the screen. Dialogs are
 * found with dialogView, which searches the showing dialogs newest first because the start-up
 * chain can stack several of them. Every screen built by main() is recorded in screens and
 * destroyed after its test.
 */
package com.jallenia.videoduoduo.ui.main

import android.os.Looper
import com.jallenia.videoduoduo.ui.login
import com.jallenia.videoduoduo.ui.points
import android.view.View
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.SpStore
import unnamed.doOneClickLogin
import java.time.Duration

/** The main screen: start-up chain (new-user packet, sign-in), tabs and the double-back exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }

        /** The view from the newest showing dialog that has it (the chain may stack dialogs). */
        fun dialogView(id: Int): View? =
            ShadowDialog.getShownDialogs().asReversed().firstNotNullOfOrNull { if (it.isShowing) it.findViewById<View>(id) else null }
    }

    /**
     * JUnit creates a fresh instance for each test, so this list only holds that test's screens.
     */
    private val screens = ArrayList<ActivityController<MainActivity>>()

    /** The main screen, destroyed after its test: a feed left playing would go on paying the next test's user. */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()

    @After
    fun destroyScreens() = screens.forEach { it.destroy() }

    /**
     * Reads the tv_title text of each llTab child in its order on screen.
     */
    private fun tabTitles(a: MainActivity) =
        (0 until a.binding.llTab.childCount).map { a.binding.llTab.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    @Test
    fun aNewUserWhoAgreedOpensTheNewUserPacketItsPointsArriveAndItsVideoDoublesThem() {
        // This test leaves received_new_user_package unset, so the new-user packet is the first
        // dialog in the chain.
        login("13800000001")
        main()
        await { dialogView(R.id.iv_open) != null }
        // The packet card is taken as the grandparent of the open button. Its width must be 300 dp
        // converted to pixels, within one pixel; at a density of 2.0 that is 600 px.
        val packet = dialogView(R.id.iv_open)!!.parent.parent as View
        assertEquals(300 * packet.resources.displayMetrics.density, packet.width.toFloat(), 1f)
        dialogView(R.id.iv_open)!!.performClick()
        await { dialogView(R.id.tv_double_title) != null }
        assertTrue(SpStore.get("received_new_user_package", false) as Boolean)
        // Opening the packet pays 58800 points. The ll_open click plays the video, which brings
        // the total to 2 × 58800 = 117600.
        assertEquals(58800, points())
        dialogView(R.id.ll_open)!!.performClick()
        await { dialogView(R.id.tv_package_app) != null }
        assertEquals(2 * 58800, points())
    }

    @Test
    fun signInPaysOnceADayAndTheNextCheckThatDayGoesStraightOn() {
        login("13800000002")
        // The packet flag is set so that sign-in is the first dialog shown.
        SpStore.put("received_new_user_package", true)
        val activity = main()
        var continued = 0
        // The lambda counts how many times the chain continues after the sign-in step.
        activity.checkSignIn({ continued++ }, false)
        await { dialogView(R.id.tv_gold_balance) != null }
        val paid = points()
        assertTrue(paid > 0)
        // Closing the sign-in dialog continues the chain exactly once.
        dialogView(R.id.iv_close)!!.performClick()
        assertEquals(1, continued)
        // A second check on the same day continues synchronously with no dialog: the count is
        // asserted without await, and the point balance is unchanged.
        activity.checkSignIn({ continued++ }, false)
        assertEquals(2, continued)
        assertEquals(paid, points())
    }

    @Test
    fun theSignInsVideoDoubleIsClaimedAndShownAndARefusedSignInThatDayShowsNoZeroGold() {
        login("13800000005")
        SpStore.put("received_new_user_package", true)
        val activity = main()
        var continued = 0
        activity.checkSignIn({ continued++ }, false)
        // The check waits for the double button to become visible, because the sign-in result
        // arrives asynchronously.
        await { dialogView(R.id.fl_start_double)?.visibility == View.VISIBLE }
        assertEquals("获得100金币", (dialogView(R.id.tv_get_gold) as TextView).text.toString())
        val signed = points()
        dialogView(R.id.fl_start_double)!!.performClick()
        await { dialogView(R.id.cl_normal_button)?.visibility == View.VISIBLE }
        assertEquals("获得100金币", (dialogView(R.id.tv_get_gold) as TextView).text.toString())
        // The video double adds another 100 to the balance recorded after signing in.
        assertEquals(signed + 100, points())
        // The chain does not continue while the dialog is still open; only the close click below
        // continues it.
        assertEquals(0, continued)
        dialogView(R.id.iv_close)!!.performClick()
        assertEquals(1, continued)
        // Deleting the stored sign-in time makes the screen ask the backend again. The backend
        // refuses a second sign-in that day, so the chain continues without showing a gold dialog.
        SpStore.delete("last_sign_in_time")
        activity.checkSignIn({ continued++ }, false)
        await { continued == 2 }
        assertEquals(null, dialogView(R.id.tv_get_gold))
    }

    @Test
    fun theWalletTabIsThereForANewUserOnly() {
        login("13800000003")
        SpStore.put("received_new_user_package", true)
        assertEquals(listOf("视频", "钱包", "我的"), tabTitles(main()))
        // Setting the first launch time 2 × 86,400,000 ms (48 hours) back makes the user no longer
        // new, so the wallet tab is dropped.
        SpStore.put("first_launch_time", System.currentTimeMillis() - 2 * 86_400_000L)
        assertEquals(listOf("视频", "我的"), tabTitles(main()))
    }

    @Test
    fun twoBackPressesWithinTwoSecondsFinishTheScreenOneDoesNot() {
        login("13800000004")
        SpStore.put("received_new_user_package", true)
        val activity = main()
        val looper = shadowOf(Looper.getMainLooper())
        // Five seconds of looper time let the start-up work finish before the first press.
        looper.idleFor(Duration.ofSeconds(5))
        activity.onBackPressed()
        looper.idleFor(Duration.ofSeconds(3))
        // This press comes 3 s after the first, outside the two-second window, so it only starts a
        // new window and does not finish the screen.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        looper.idleFor(Duration.ofSeconds(1))
        // This press comes one second after the previous one, inside the window, so the screen
        // finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
