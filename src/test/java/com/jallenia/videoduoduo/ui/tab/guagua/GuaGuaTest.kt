/*
 * Hosts GuaGuaFragment in a plain FragmentActivity for a new user and follows one scratch card.
 * Tapping the card starts GuaGuaDetailActivity, touch moves across its scratch view claim the
 * reward once, and back then finishes the detail screen. The other cards are claimed through the
 * api, and a GuaCardsUpdateEvent makes the fragment reload. With no cards left it shows a
 * countdown header, and a second event replaces countdownTimer while the old Timer ends up
 * cancelled.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.event.GuaCardsUpdateEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.doOneClickLogin
import java.util.TimerTask

/** J37/J38: a tapped card opens its detail, pays once when scratched and then lets back leave; 提现 opens the withdraw screen; with no cards left the header counts down, one timer at a time. */
@RunWith(RobolectricTestRunner::class)
class GuaGuaTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun aTappedCardPaysOnceAndAnEmptyListCountsDown() = runBlocking {
        val login = doOneClickLogin("gg-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        // Setting the cache to -1 means the gold label reading "0" below can only come from data
        // the fragment loaded.
        PointInfoCache.pointInfo.point = -1
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GuaGuaFragment()
        // commitNow attaches the fragment synchronously, so its binding and view model exist on
        // the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val rv = fragment.mDataBinding.rvCards
        // The test waits until four card rows are laid out and the gold label shows the loaded
        // balance.
        await { rv.childCount == 4 && fragment.mDataBinding.tvGold.text.toString() == "0" }
        val cards = fragment.mViewModel.scratchCardData.value!!.scratchCardParams
        rv.getChildAt(0).performClick()
        val intent = shadowOf(host.application).nextStartedActivity
        val detail = Robolectric.buildActivity(GuaGuaDetailActivity::class.java, intent).setup().get()
        val scratch = detail.binding.scratchView1
        // Laying the view out at 100 × 100 gives it a size, so the touch points below land inside
        // it.
        scratch.layout(0, 0, 100, 100)
        // The points 5, 15, … 95 on each axis make a 10 × 10 grid of 100 move events spread over
        // the whole area.
        for (y in 5..95 step 10) for (x in 5..95 step 10) {
            val t = SystemClock.uptimeMillis()
            scratch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x.toFloat(), y.toFloat(), 0))
        }
        // The backend is polled until the balance equals the first card's reward, since the claim
        // is sent asynchronously.
        await { runBlocking { (execute { api.pointInfo(HashMap()) } as Result.Success).data.point } == cards[0].rewardPoint }
        // A second claim with the same card code is refused, so each card pays only once.
        assertTrue(execute { api.receiveScratchCardReward(hashMapOf("scratchCardCode" to cards[0].scratchCardCode)) } is Result.Failure)
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
        fragment.mDataBinding.tvWithdraw.performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Claims every other card so the reloaded list is empty; the results are not checked.
        for (c in cards.drop(1))
            execute { api.receiveScratchCardReward(hashMapOf("scratchCardCode" to c.scratchCardCode)) }
        EventBus.getDefault().post(GuaCardsUpdateEvent())
        await { fragment.headerView.parent != null }
        val countdown = fragment.headerView.findViewById<TextView>(R.id.tv_countdown).text.toString()
        // The countdown must read as three two-digit fields, for example "23 : 59 : 07"; the text
        // itself is the failure message.
        assertTrue(countdown, Regex("\\d\\d : \\d\\d : \\d\\d").matches(countdown))
        assertEquals(0, fragment.mViewModel.scratchCardData.value!!.scratchCardParams.size)
        val timer = fragment.countdownTimer
        EventBus.getDefault().post(GuaCardsUpdateEvent())
        // The identity check waits until the fragment has started a new Timer object for the
        // second event.
        await { fragment.countdownTimer !== timer }
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so
        // this shows the old timer was cancelled when it was replaced.
        assertTrue(runCatching { timer.schedule(object : TimerTask() { override fun run() {} }, 0) }.exceptionOrNull() is IllegalStateException)
    }
}
