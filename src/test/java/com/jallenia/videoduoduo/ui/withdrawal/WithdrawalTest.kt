/*
 * Tests the withdrawal screen's button states, the identity form, the record and rules screens and
 * the agreement link. Before each test a fresh account logs in, binds WeChat with a unique code,
 * saves the bound login info and seeds all_user_time with 600. open(rich) optionally pays the
 * new-user package first, then builds WithdrawalActivity and waits until the button text and the
 * gold text are both set. The tests then read the button text, fill and submit the form, or follow
 * its links to the other screens.
 */
package com.jallenia.videoduoduo.ui.withdrawal

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cszsvideo.everybody.R
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.bean.WithdrawalPointBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRecordActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRuleActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import unnamed.CPMUtil
import unnamed.LoginStore
import unnamed.SpStore
import unnamed.doOneClickLogin

/** J34-J36: the withdrawal button's states, the identity dialog, the polled result, records and rules. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private var n = 0

    /** A fresh WeChat-bound user (the new-user tier is preselected); [rich] gets the new-user package first. */
    @Before
    fun login() = runBlocking {
        val login = doOneClickLogin("wd-${System.nanoTime()}.t") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        // The bind reply, not the first login, is saved to LoginStore.
        val bound = execute { api.doBindWechat(hashMapOf("code" to "wx${System.nanoTime()}.n")) } as Result.Success
        LoginStore.saveLoginInfo(bound.data)
        // 600 of usage is enough for a funded new user's button to read withdraw with no
        // countdown.
        SpStore.put("all_user_time", 600)
    }

    private fun open(rich: Boolean): WithdrawalActivity {
        if (rich) runBlocking { execute { api.receiveNewUserPackage() } }
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.tv_withdrawal)
        // Both values come back asynchronously; the button is only meaningful once the gold is
        // known.
        await { button.text.isNotEmpty() && activity.viewModel.goldText.value != null }
        return activity
    }

    @Test
    fun buttonSaysNotEnoughWithLittleGoldAndWithdrawWithEnough() {
        // Without the package the balance falls short of the tier.
        assertEquals("余额不足", open(false).findViewById<TextView>(R.id.tv_withdrawal).text.toString())
        val rich = open(true).findViewById<TextView>(R.id.tv_withdrawal)
        await { rich.text.toString() == "立即提现" }
    }

    @Test
    fun newUserTierCountsDownBeforeItUnlocks() {
        // Less usage, so the new-user tier shows a countdown instead.
        SpStore.put("all_user_time", 300)
        val button = open(true).findViewById<TextView>(R.id.tv_withdrawal)
        // Accepts 3:00 or any of 2:00 to 2:59, allowing for seconds that pass before the text is
        // read.
        assertTrue(button.text.toString(), Regex("(3:00|2:[0-5]\\d) 后可提现").matches(button.text))
        // A tier answer still on its way restarts the countdown, so each check lets 181 s pass.
        await { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(181)); button.text.toString() == "立即提现" }
    }

    @Test
    fun emptyNameIsRefusedAndAFullSubmitEndsInSuccessAndARecord() {
        val activity = open(true)
        val button = activity.findViewById<TextView>(R.id.tv_withdrawal)
        await { button.text.toString() == "立即提现" }
        // Tapping the row opens the identity form dialog.
        activity.findViewById<android.view.View>(R.id.ll_withdrawal).performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // 300 ms of clock lets the refusal toast post before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.et_name).setText("张三")
        form.findViewById<EditText>(R.id.et_identity).setText("11010519491231002X")
        form.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        // Ticks the agreement box; the submit after it must end in the success event and a shown
        // dialog.
        form.findViewById<android.view.View>(R.id.check_box).performClick()
        form.findViewById<android.view.View>(R.id.tv_submit).performClick()
        await { activity.viewModel.successEvent.value == true }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The record screen's first row shows the successful withdrawal against the new-user tier.
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        await { list.childCount > 0 }
        assertEquals("提现成功", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("新人专享", list.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun rulesScreenShowsTheBackendText() {
        val rule = Robolectric.buildActivity(WithdrawalRuleActivity::class.java).setup().get()
        val text = rule.findViewById<TextView>(R.id.tv)
        // The text comes from the backend, so the test waits until it contains the daily-limit
        // phrase.
        await { text.text.contains("每日最多提现") }
    }

    @Test
    fun agreementLinkOpensTheWebPageWithItsUrl() {
        val activity = open(false)
        // The agreement url is fetched, so the test waits for it before building the text.
        await { activity.viewModel.url.isNotEmpty() }
        // Builds the same agreement text the form uses; its last clickable span is the withdrawal
        // agreement link.
        val text = unnamed.SpannedTexts.buildRoot(
            unnamed.AgreementBuilder(com.jallenia.videoduoduo.weight.SmoothCheckBox(activity), activity, activity.viewModel.url)
        ) as android.text.Spanned
        val spans = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        // Clicking that span starts WebViewActivity with a url extra ending in the agreement page
        // path.
        spans.last().onClick(activity.window.decorView)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(com.jallenia.videoduoduo.ui.base.WebViewActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("url")!!.endsWith("page/withdrawAgreement"))
        // Built from the started intent, the web screen loads exactly that url.
        val web = Robolectric.buildActivity(com.jallenia.videoduoduo.ui.base.WebViewActivity::class.java, started).setup().get()
        assertEquals(started.getStringExtra("url"), shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun goldEqualToTheNeededPointIsEnoughWithOrWithoutATask() {
        val activity = open(false)
        val model = activity.viewModel
        com.jallenia.ad.util.AdReportUtil.report(CPMUtil.CPM)
        // The task, the empty tier list and 3000 gold are set by hand, so only the point bean
        // below decides the button.
        model.taskBean = TaskResBean(1, "")
        model.withdrawalList.value = listOf()
        model.goldText.value = "3000"
        // For isNeedFinishTask 0 and 1 the needed 3000 equals the 3000 gold, and the button must
        // offer withdrawal both times.
        for (task in 0..1) {
            model.pointBean.value = WithdrawalPointBean().apply { point = "3000"; isNeedFinishTask = task }
            assertEquals("立即提现", activity.findViewById<TextView>(R.id.tv_withdrawal).text.toString())
        }
    }
}
