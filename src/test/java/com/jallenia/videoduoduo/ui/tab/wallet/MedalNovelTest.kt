/*
 * Covers the medal hall's claim and its doubled payout, the novel screen loading its content
 * fragment, a recycled medal row and the daily reset of news and novel durations. The claim test
 * logs in a fresh account and stores its token under "token" in SpStore before building any
 * screen. Screens are built with Robolectric, and asynchronous results are waited for with await.
 * The backend starts once for the class and keeps each account's points between its API calls.
 */
package com.jallenia.videoduoduo.ui.tab.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.MedalBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.rebound
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.NewsActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.NovelActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AnimationHelper
import unnamed.SpStore
import unnamed.receiveMedal
import unnamed.doOneClickLogin

/** J41/J42 the medal hall, a claim and its double; J55 the novel screen opens with its content; the news and novel day's duration. */
@RunWith(RobolectricTestRunner::class)
class MedalNovelTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun aClaimableMedalPaysOnceAndThenShowsClaimed() = runBlocking {
        // nanoTime makes the login name unique on every run; the cast throws if the login is
        // refused.
        val login = doOneClickLogin("md-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        // Five videos watched today make the first row of today's medals claimable.
        SpStore.put("today_watch_short_video_num", 5)
        val activity = Robolectric.buildActivity(MedalActivity::class.java).setup().get()
        val today = activity.findViewById<RecyclerView>(R.id.rv_today)
        // The list fills once the backend answers, so the test waits for all three rows.
        await { today.childCount == 3 }
        val receive = today.getChildAt(0).findViewById<TextView>(R.id.tv_receive)
        assertEquals("可领取", receive.text.toString())
        receive.performClick()
        await { today.getChildAt(0).findViewById<TextView>(R.id.tv_receive).text.toString() == "已领取" }
        // Claiming the same medal again straight through the API is refused, which shows the first
        // claim was recorded.
        assertEquals(Result.Failure("勋章奖励已领取"), receiveMedal(1, 1))
        // The claim alone leaves the fresh account at 500 points; the double should bring it to
        // 1000.
        assertEquals(500, (execute { api.pointInfo(HashMap()) } as Result.Success).data.point)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_double).run {
            assertEquals("翻倍领取", text.toString())
            performClick()
        }
        // await takes a plain condition, so the suspending points query is wrapped in its own
        // runBlocking.
        await { runBlocking { (execute { api.pointInfo(HashMap()) } as Result.Success).data.point } == 1000 }
    }

    @Test
    fun novelScreenOpensWithItsContent() {
        val activity = Robolectric.buildActivity(NovelActivity::class.java).setup().get()
        await { activity.findViewById<android.view.ViewGroup>(R.id.fl_content).childCount > 0 }
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.fl_content))
    }

    @Test
    fun aRecycledMedalRowStopsPulsingWhenBoundToAReceivedMedal() {
        // The adapter holds an unclaimed medal and a received one; the holder that rebound hands
        // back must have no pulse animator left on its bottom view.
        val holder = rebound(MedalAdapter(3, mutableListOf(MedalBean(), MedalBean().apply { receiveStatus = 1 }), true))
        assertNull(AnimationHelper.animators[holder.getView<View>(R.id.fl_bottom)])
    }

    @Test
    fun aNewDaysDurationIsResetOnceAndKeptOnTheNextOpen() {
        for ((screen, key) in listOf(NewsActivity::class.java to "news", NovelActivity::class.java to "novel")) {
            // 86_400_000 ms is one day, so the last init is stamped two days back and the screen
            // sees a new day.
            SpStore.put("last_init_watch_${key}_data_time", System.currentTimeMillis() - 2 * 86_400_000L)
            SpStore.put("today_watch_${key}_duration", 5)
            // create() runs only onCreate, which is enough for the day check to run.
            Robolectric.buildActivity(screen).create()
            assertEquals(0, SpStore.get("today_watch_${key}_duration", -1))
            // A second open on the same day must leave the duration alone; the key in the
            // assertion message tells which screen failed.
            SpStore.put("today_watch_${key}_duration", 5)
            Robolectric.buildActivity(screen).create()
            assertEquals(key, 5, SpStore.get("today_watch_${key}_duration", -1))
        }
    }
}
