/*
 * Exercises the wallet tab and the reward centre against the backend, one fresh account per test.
 * Before each test a unique login is stored as the token, the policy is marked agreed and a
 * sign-in is posted. wallet() then opens MainActivity, waits for its WalletFragment, switches to
 * tab 1 and returns the fragment. The tests then check point formatting, the float packet
 * cool-downs, the daily-task cap, the invite code dialog and the double claim. The rest cover
 * layout margins, item decorations and recycled task rows.
 */
package com.jallenia.videoduoduo.ui.tab.wallet

import android.os.Looper
import com.jallenia.videoduoduo.ui.points
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.event.NewsTaskUpdateEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.rebound
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.TaskAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.doOneClickLogin
import java.util.concurrent.TimeUnit

/** Issue 11: the wallet tab (J18-J25) and the reward centre's float packets (J27) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { BackendServer.start() }
    }

    @Before
    fun newUser() = runBlocking {
        // nanoTime gives every test its own account, so its points start from the new-user balance
        // alone.
        val login = (doOneClickLogin("wallet-" + System.nanoTime() + ".t") as Result.Success<LoginInfoBean>).data
        SpStore.put("token", login.token)
        // Marked agreed before any screen opens.
        SpStore.put("isAgreePolicy", true)
        execute { api.doSign() }
        // runBlocking returns its block's value, and JUnit needs this method to return nothing,
        // hence the closing Unit.
        Unit
    }

    private fun wallet(): WalletFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity adds its fragments after setup, so the test waits for the wallet fragment
        // before selecting its tab.
        await { main.supportFragmentManager.fragments.any { it is WalletFragment } }
        main.selectTab(1)
        return main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().first()
    }

    @Test
    fun theBalanceFromTheBackendShowsAsTheCodeFormatsItAndItsWithdrawOpensTheWithdrawalScreen() {
        runBlocking { execute { api.receiveNewUserPackage() } }
        val wallet = wallet()
        await { wallet.mDataBinding.goldTextView.text == points().toString() }
        assertEquals("≈ ${PointInfoCache.pointInfo.money}元", wallet.mDataBinding.moneyTextView.text.toString())
        // 123456 / 10000 = 12.3456, which is shown to two decimals as 12.35 with the ten-thousand
        // suffix.
        PointInfoCache.pointInfo.point = 123456
        wallet.refreshPoints()
        assertEquals("12.35万", wallet.mDataBinding.goldTextView.text.toString())
        wallet.mDataBinding.root.findViewById<View>(R.id.tv_withdraw).performClick()
        assertEquals(WithdrawalActivity::class.java.name, shadowOf(wallet.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFloatPacketPaysAfterTheVideoAndThenShowsItsCoolDown() {
        // A zero cool-down makes float A claimable at once.
        SpStore.put("float_package_cool_down_time_a", 0L)
        val wallet = wallet()
        wallet.refreshFloatTexts()
        val before = points()
        wallet.mDataBinding.tvFloatA.performClick()
        await { wallet.mDataBinding.tvFloatA.text.startsWith("看视频") }
        // The payout falls within a range rather than a fixed sum, and the stored cool-down is at
        // most 600, allowing for time that passes before it is read.
        assertTrue(points() - before in 1500..1999)
        assertTrue(SpStore.get("float_package_cool_down_time_a", 0L) as Long in 590L..600L)
    }

    @Test
    fun theRewardCentresFloatShowsItsCoolDownAfterPaying() {
        SpStore.put("float_package_cool_down_time_a", 0L)
        val centre = Robolectric.buildActivity(RewardCenterActivity::class.java).setup().get()
        assertEquals("点击领取", centre.mDataBinding.tvFloatA.text.toString())
        centre.mDataBinding.tvFloatA.performClick()
        // 10:00 is the 600-second cool-down that the next assertion finds stored.
        await { centre.mDataBinding.tvFloatA.text.toString() == "看视频10:00" }
        assertEquals("看视频10:00", centre.mDataBinding.tvFloatA.text.toString())
        assertEquals(600L, SpStore.get("float_package_cool_down_time_a", 0L))
    }

    @Test
    fun theWatchVideoTaskStopsAtItsTotal() {
        val wallet = wallet()
        val model = wallet.mViewModel
        // A watch-video task with a total of 10, so 10 claims complete it.
        val task = TaskCenterData.PointDailyTask().apply { type = 2; total = 10 }
        var paid = 0
        // Eleven claims, one past the total; only ten may pay.
        repeat(11) { WalletViewModel.receiveDailyTask(model, task) { paid++ } }
        await { paid == 10 && model.taskCenterLiveData.value?.pointDailyTaskList?.first { it.type == 2 }?.completeNumber == 10 }
        // Extra clock time lets any late eleventh payout land before paid is checked.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(10, paid)
        val done = model.taskCenterLiveData.value!!.pointDailyTaskList.first { it.type == 2 }
        // The completed task's row is found by its index in the emitted list, so the check follows
        // wherever that task sits.
        val row = wallet.mDataBinding.rvTask.findViewHolderForAdapterPosition(
            model.taskCenterLiveData.value!!.pointDailyTaskList.indexOf(done))!!.itemView
        assertEquals("已完成", row.findViewById<TextView>(R.id.tv_action).text.toString())
    }

    @Test
    fun theInviteCodeDialogRefusesAnEmptyCode() {
        val wallet = wallet()
        // The row at position 2 is the one whose action opens the invite code dialog.
        await { wallet.mDataBinding.rvTask.findViewHolderForAdapterPosition(2) != null }
        wallet.mDataBinding.rvTask.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tv_action).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping allow with the field left empty; 300 ms of clock lets the refusal toast post.
        dialog.findViewById<TextView>(R.id.tv_allow).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS)
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun aDoubleClaimPaysOnce() {
        val wallet = wallet()
        // Claims the daily task straight through the API to get a payout to offer for doubling.
        val gold = runBlocking { (execute { api.receiveDailyTaskPoint(hashMapOf("dailyType" to "2")) } as Result.Success).data }
        val before = points()
        WalletFragment.showReceiveGoldAd(wallet, gold)
        val offer = ShadowDialog.getLatestDialog()
        offer.findViewById<View>(R.id.fl_start_double).performClick()
        // The second dialog must be a new one, distinct from the offer, and it still carries the
        // double button.
        await { ShadowDialog.getLatestDialog().let { it !== offer && it.findViewById<View>(R.id.fl_start_double) != null } }
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_start_double).visibility)
        // After the double is taken the balance has risen by receivePoint once, and the new dialog
        // hides its double button.
        assertEquals(before + gold.receivePoint, points())
    }

    @Test
    fun theLoginRowMovesDownTenDpAndTheTasksStayPut() {
        val root = wallet().mDataBinding.root
        fun top(id: Int) = (root.findViewById<View>(id).layoutParams as ViewGroup.MarginLayoutParams).topMargin
        // 10 dp in pixels, rounded half up: at density 2.75, 27.5 + 0.5 truncates to 28.
        assertEquals((10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), top(R.id.cl_login_info))
        assertEquals(0, top(R.id.cl_task))
    }

    @Test
    fun reEmittedTasksKeepOneSpacing() {
        val wallet = wallet()
        await { wallet.mDataBinding.rvTask.adapter != null }
        // The event makes the task list emit again; the list must still carry a single spacing
        // decoration.
        wallet.onUpdateNewsTaskEvent(NewsTaskUpdateEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, wallet.mDataBinding.rvTask.itemDecorationCount)
    }

    @Test
    fun aRecycledFinishedTaskRowLosesItsFinishedLook() {
        val done = TaskCenterData.PointDailyTask().apply { type = 2; total = 1; completeNumber = 1 }
        // rebound hands back a holder that showed the finished task; bound to an unfinished one,
        // its action must have no background left.
        val holder = rebound(TaskAdapter(arrayListOf(done, TaskCenterData.PointDailyTask().apply { type = 2; total = 1 })))
        assertNull(holder.getView<TextView>(R.id.tv_action).background)
    }
}
