/*
 * Checks the chest screen against a backend started once for the class. Each test logs in a new
 * user by one-click login, stores that user's token in SpStore, builds RemoveRedActivity with
 * Robolectric and polls with await until the screen reaches the expected state. The first test
 * starts from zero chests and reads the reward dialog and the next chest's label. The second test
 * uses up all five chests through the api before the screen exists, so the screen can only show
 * what it loads.
 */
package com.jallenia.videoduoduo.ui.earn

import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.SpStore
import unnamed.doOneClickLogin

/** J52: the chests pay in order after the reward video; the backend refuses a sixth. */
@RunWith(RobolectricTestRunner::class)
class RemoveRedTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun openingPaysTheCurrentChestAndTheNextBecomesCurrent() = runBlocking {
        // The nanoTime suffix makes each run's login token new, so chest counts from other tests
        // or earlier runs do not carry over to this user.
        val login = doOneClickLogin("rr-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        // The token must be stored before the activity is built, because the screen's requests run
        // as whatever user SpStore holds at that time.
        SpStore.put("token", login.data.token)
        val activity = Robolectric.buildActivity(RemoveRedActivity::class.java).setup().get()
        // Both conditions are polled together because the counter can reach 1 before the reward
        // dialog is showing.
        await { activity.continuityNumber == 1 && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("0.3", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("??", activity.findViewById<android.view.View>(R.id.rl_item2).findViewById<TextView>(R.id.tv_item1).text.toString())
        // This asks the backend directly, so it proves the one opened chest was recorded on the
        // server and not only on screen.
        assertEquals(1, (execute { api.loadStorm(HashMap()) } as Result.Success).data.continuityNumber)
    }

    @Test
    fun aSixthChestIsRefusedAndTheScreenShowsAllFiveOpened() = runBlocking {
        val login = doOneClickLogin("rr6-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        // Each of the five direct requests must succeed, which opens every chest before the screen
        // loads.
        repeat(5) { assertEquals(true, execute { api.requestStorm(HashMap()) } is Result.Success) }
        // Result.Failure is compared by equality, so the refusal message must match exactly.
        assertEquals(Result.Failure("今日宝箱已全部开启"), execute { api.requestStorm(HashMap()) })
        val activity = Robolectric.buildActivity(RemoveRedActivity::class.java).setup().get()
        await { activity.continuityNumber == 5 }
        assertEquals("2", activity.findViewById<android.view.View>(R.id.rl_item5).findViewById<TextView>(R.id.tv_item1).text.toString())
        // Robolectric resets its dialog record between tests, so null means this screen opened no
        // dialog after loading five opened chests.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
