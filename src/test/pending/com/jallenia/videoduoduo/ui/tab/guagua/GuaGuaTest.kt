package com.jallenia.videoduoduo.ui.tab.guagua

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.SpStore
import unnamed.doOneClickLogin

/** J37/J38: the card list and its countdown header; a scratched card pays once. */
@RunWith(RobolectricTestRunner::class)
class GuaGuaTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun scratchingACardPaysOnceAndAnEmptyListCountsDown() = runBlocking {
        val login = doOneClickLogin("gg-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        val cards = (execute { api.getScratchCardList(HashMap()) } as Result.Success).data
        cards.scratchCardParams.forEach { ActivityStartProxy.cards[it.scratchCardCode] = it }
        val card = cards.scratchCardParams[0]
        val intent = Intent().putExtra("id", card.scratchCardCode)
            .putIntegerArrayListExtra("extraRewardInterval", card.extraRewardRandomInterval)
        val detail = Robolectric.buildActivity(GuaGuaDetailActivity::class.java, intent).setup().get()
        val scratch = detail.binding.scratchView1
        scratch.layout(0, 0, 100, 100)
        for (y in 5..95 step 10) for (x in 5..95 step 10) {
            val t = SystemClock.uptimeMillis()
            scratch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x.toFloat(), y.toFloat(), 0))
        }
        await { (execute { api.pointInfo(HashMap()) } as Result.Success).data.point == card.rewardPoint }
        assertTrue(execute { api.receiveScratchCardReward(hashMapOf("scratchCardCode" to card.scratchCardCode)) } is Result.Failure)

        for (c in cards.scratchCardParams.drop(1))
            execute { api.receiveScratchCardReward(hashMapOf("scratchCardCode" to c.scratchCardCode)) }
        val fragment = GuaGuaFragment()
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        await { fragment.headerView.parent != null }
        val countdown = fragment.headerView.findViewById<TextView>(R.id.tv_countdown).text.toString()
        assertTrue(countdown, Regex("\\d\\d : \\d\\d : \\d\\d").matches(countdown))
        assertEquals(0, fragment.mViewModel.scratchCardData.value!!.scratchCardParams.size)
    }
}
