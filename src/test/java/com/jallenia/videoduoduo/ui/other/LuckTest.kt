/*
 * Checks LuckActivity's turntable for a new user logged in by one-click login, against a backend
 * started once for the class. One spin through the button is checked against the slot the screen
 * selected and against the point balance on the backend and in PointInfoCache. The remaining two
 * spins are then used up through the api. After that the screen reloads through its presenter, and
 * the button offers a video that grants one more chance.
 */
package com.jallenia.videoduoduo.ui.other

import android.os.Looper
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.doOneClickLogin

/** J39/J40: a spin pays the backend's slot; without chances it is refused; the video grants one more. */
@RunWith(RobolectricTestRunner::class)
class LuckTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun spinsPayTheBackendsSlotUntilNoneAreLeftThenAVideoGrantsOne() = runBlocking {
        val login = doOneClickLogin("lk-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        val activity = Robolectric.buildActivity(LuckActivity::class.java).setup().get()
        // The screen's turntable data loads asynchronously, so the remaining-count label is read
        // only after luckBean is set.
        await { activity.luckBean != null }
        assertEquals("剩余3次", activity.luckNumText.text.toString())
        // Setting the cache to -1, which no payout can equal, means the later equality with paid
        // proves the spin rewrote the cache.
        PointInfoCache.pointInfo.point = -1
        activity.luckButton.performClick()
        // The test waits for the remaining count to drop and for signPending to clear, so the
        // dialog and the balance below are final.
        await { activity.luckBean!!.remainNumber == 2 && !activity.signPending }
        val slot = activity.turntableParams!![activity.selectedIndex]
        val shown = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_point).text.toString()
        // Type 1 slots pay coins and show "+N金币"; other types show a piece count. For example, a
        // type 1 slot with number 50 shows "+50金币" and pays 50 points, while any other type pays
        // 0.
        assertEquals(if (slot.type == 1) "+${slot.number}金币" else "手机碎片X${slot.number}", shown)
        val paid = if (slot.type == 1) slot.number.toInt() else 0
        assertEquals(paid, (execute { api.pointInfo(HashMap()) } as Result.Success).data.point)
        assertEquals(paid, PointInfoCache.pointInfo.point)
        // These use up the two remaining chances; their results are not checked, but the third
        // draw must be refused.
        repeat(2) { execute { api.turntableDraw(HashMap()) } }
        assertEquals(Result.Failure("暂无抽奖次数"), execute { api.turntableDraw(HashMap()) })

        // The presenter reloads the data and re-renders the screen, so the label switches to the
        // get-chances text once no spins are left.
        activity.presenter.getTurntableData(activity) { activity.luckBean = it; LuckActivity.updateLuckUi(activity) }
        await { activity.luckNumText.text.toString() == "获取次数" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.luckButton.performClick()
        await { ShadowToast.getTextOfLatestToast() == "抽奖次数已发放" }
        // The backend is polled until the granted chance appears as one remaining spin.
        await { runBlocking { (execute { api.getTurntableData(HashMap()) } as Result.Success).data.remainNumber } == 1 }
    }
}
