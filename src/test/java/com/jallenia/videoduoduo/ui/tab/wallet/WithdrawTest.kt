/*
 * Tests the withdraw-coins screen from the usage gate through the notice dialog and the
 * certification form to the points leaving the account. Before each test a fresh account is logged
 * in and saved, marked WeChat-bound, given a withdraw count of zero and no stored withdraw time,
 * and paid the new-user package. screen() seeds the used time, opens WithdrawActivity and waits
 * for its tiers. certification() waits for the dialog fragment tagged "certification" and idles so
 * its view exists. A withdraw tap passes the usage gate, then shows the notice while the day's
 * count is below 3, then opens certification, whose submit applies and deducts the points.
 */
package com.jallenia.videoduoduo.ui.tab.wallet

import android.os.Looper
import com.jallenia.videoduoduo.ui.toast
import com.jallenia.videoduoduo.ui.points
import android.widget.EditText
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.TimeEvent
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.LoginStore
import unnamed.NetworkUtils2
import unnamed.SpStore
import unnamed.doOneClickLogin
import java.util.concurrent.TimeUnit

/** Issue 12: the older withdraw-coins screen (J28-J32) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() { BackendServer.start() }
    }

    @Before
    fun newUserWithGold() = runBlocking {
        val login = (doOneClickLogin("withdraw-" + System.nanoTime() + ".t") as Result.Success<LoginInfoBean>).data
        // Saved to LoginStore as well as the token, so the screen sees a logged-in user.
        LoginStore.saveLoginInfo(login)
        SpStore.put("token", login.token)
        SpStore.put("bind_wx", 1)
        // Today's notice count starts at zero, so the first notice reads 0/3.
        SpStore.put("WITHDRAW_DAY_COUNT", 0)
        SpStore.delete("TIME_WITHDRAW_KEY")
        // The new-user package gives the gold the withdrawal needs.
        execute { api.receiveNewUserPackage() }
        Unit
    }

    private fun screen(usedMillis: Long): WithdrawActivity {
        // The used time decides whether the tap is refused or moves on to the notice.
        SpStore.put("total_use_time", usedMillis)
        NetworkUtils2.lastElapsed = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        await { activity.viewModel.withdrawItems.value != null }
        return activity
    }

    private fun certification(activity: WithdrawActivity): CertificationDialog {
        await { activity.supportFragmentManager.findFragmentByTag("certification") != null }
        // Waiting finds the fragment; idling then lets its view be created so requireView works.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("certification") as CertificationDialog
    }

    @Test
    fun theUsageGateRefusesBeforeTheLimitAndOpensTheNoticeAfter() {
        // With no time used the tap is refused by a toast naming the 15-minute requirement.
        screen(0L).mDataBinding.tvWithdraw.performClick()
        assertEquals("需使用本应用时长需累计15分钟方可提现", toast())
        // Used time equal to the limit is enough to pass the gate.
        val activity = screen(NetworkUtils2.getCountdownLimitMillis())
        activity.mDataBinding.tvWithdraw.performClick()
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        assertEquals("0/3", notice.findViewById<TextView>(R.id.tv_withdraw_count).text.toString())
    }

    @Test
    fun theVideoRewardPaysIntoTheGoldDialogWhoseLinkOpensThisScreen() {
        val activity = screen(0L)
        val before = points()
        // The reward pays 3000, and the gold dialog and the total label show the new balance.
        activity.mDataBinding.lavReward.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(before + 3000, points())
        assertEquals("${before + 3000}", activity.mDataBinding.tvTotalPoint.text.toString())
        // The dialog's link starts WithdrawActivity again.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_haicha).performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNoticeCountsToThreeADayThenStopsAsking() {
        // Seeded at 2, so this notice reads 2/3 and allowing it brings the count to 3.
        SpStore.put("WITHDRAW_DAY_COUNT", 2)
        val activity = screen(NetworkUtils2.getCountdownLimitMillis())
        activity.mDataBinding.tvWithdraw.performClick()
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("2/3", notice.findViewById<TextView>(R.id.tv_withdraw_count).text.toString())
        notice.findViewById<TextView>(R.id.tv_allow).performClick()
        // Dismissing certification still leaves the count raised.
        certification(activity).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, SpStore.get("WITHDRAW_DAY_COUNT", 0))
        // With the count at 3 the tap goes straight to certification; != true also passes when no
        // notice dialog exists.
        activity.mDataBinding.tvWithdraw.performClick()
        assertTrue(certification(activity).isAdded)
        assertTrue(activity.withdrawNoticeDialog?.isShowing != true)
    }

    @Test
    fun certificationRefusesEachEmptyFieldThenAppliesAndMovesThePoints() {
        // Count 3 skips the notice, so the first tap opens certification.
        SpStore.put("WITHDRAW_DAY_COUNT", 3)
        val activity = screen(NetworkUtils2.getCountdownLimitMillis())
        activity.mDataBinding.tvWithdraw.performClick()
        val view = certification(activity).requireView()
        val submit = view.findViewById<TextView>(R.id.but_submit_certification)
        // Each submit must raise the expected refusal before 2.1 s of clock run and the next field
        // is filled.
        fun submitExpecting(expected: String) {
            submit.performClick(); assertEquals(expected, toast())
            shadowOf(Looper.getMainLooper()).idleFor(2100, TimeUnit.MILLISECONDS)
        }
        // Fields are refused in order: phone, name, ID and then the agreement box.
        submitExpecting("请正确输入手机号")
        view.findViewById<EditText>(R.id.edit_certification_mobile).setText("13800000000")
        submitExpecting("请输入姓名")
        view.findViewById<EditText>(R.id.edit_certification_name).setText("张三")
        submitExpecting("请正确输入身份证")
        view.findViewById<EditText>(R.id.edit_certification_card).setText("110101199001011234")
        submitExpecting("请勾选《灵活就业合作伙伴协议》")
        // Ticks the agreement, the last thing the form checks.
        view.findViewById<android.view.View>(R.id.iv_selector).performClick()
        val before = points()
        submit.performClick()
        await { ShadowToast.showedToast("提现成功") }
        // A successful apply deducts 3000, and the backend's record shows status 1 and the
        // submitted name.
        assertEquals(before - 3000, points())
        val record = runBlocking { (execute { api.withdrawQueryResult(hashMapOf<String, String>()) } as Result.Success).data }
        assertEquals(1, record.withdrawStatus)
        assertEquals("张三", record.realName)
    }

    @Test
    fun aWrongIdIsNoSuccessAndTheNextTapReopensTheFormPrefilledWhoseReapplyPays() {
        SpStore.put("WITHDRAW_DAY_COUNT", 3)
        val activity = screen(NetworkUtils2.getCountdownLimitMillis())
        val before = points()
        activity.mDataBinding.tvWithdraw.performClick()
        var view = certification(activity).requireView()
        view.findViewById<EditText>(R.id.edit_certification_mobile).setText("13800000000")
        view.findViewById<EditText>(R.id.edit_certification_name).setText("李四")
        // Seventeen digits, one short of the valid 18-digit ID used later.
        view.findViewById<EditText>(R.id.edit_certification_card).setText("11010119900101123")
        view.findViewById<android.view.View>(R.id.iv_selector).performClick()
        // The failed apply makes the view model emit a fresh tier list, so a change of reference
        // means the answer has arrived.
        val items = activity.viewModel.withdrawItems.value
        view.findViewById<TextView>(R.id.but_submit_certification).performClick()
        await { activity.viewModel.withdrawItems.value !== items }
        // The button still offers withdrawal after the failure.
        assertEquals("立即提现", activity.mDataBinding.tvWithdraw.text.toString())
        activity.mDataBinding.tvWithdraw.performClick()
        view = certification(activity).requireView()
        // The reopened form carries the failure title and error and keeps the name entered before.
        assertEquals("认证失败", view.findViewById<TextView>(R.id.tv_certification_title).text.toString())
        assertEquals("身份证号码有误，请重新认证", view.findViewById<TextView>(R.id.tv_certification_error).text.toString())
        assertEquals("李四", view.findViewById<EditText>(R.id.edit_certification_name).text.toString())
        // No success toast was shown and no points moved.
        assertFalse(ShadowToast.showedToast("提现成功"))
        assertEquals(before, points())
        // The corrected 18-digit ID; resubmitting pays and deducts 3000.
        view.findViewById<EditText>(R.id.edit_certification_card).setText("110101199001011234")
        view.findViewById<android.view.View>(R.id.iv_selector).performClick()
        view.findViewById<TextView>(R.id.but_submit_certification).performClick()
        await { ShadowToast.showedToast("提现成功") }
        assertEquals(before - 3000, points())
        assertEquals("${before - 3000}", activity.mDataBinding.tvTotalPoint.text.toString())
    }

    @Test
    fun anEmptyTierListTakesALoginAndTheCountdownsEnd() {
        val activity = screen(NetworkUtils2.getCountdownLimitMillis())
        // With no tiers, a login event and the countdown running from 5 to 0 leave the button on
        // the not-enough label.
        activity.viewModel.withdrawItems.value = arrayListOf()
        activity.onLoginSuccessEvent(LoginSuccessEvent(0))
        activity.onTimeEvent(TimeEvent(5))
        activity.onTimeEvent(TimeEvent(0))
        assertEquals("余额不足", activity.mDataBinding.tvWithdraw.text.toString())
    }
}
