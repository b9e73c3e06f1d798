/*
 * Routes click events from many screens through one listener class, where caseIndex picks the
 * action and target holds the object that action works on. Each branch casts target to the type it
 * expects, so a pairing of index and target that does not match throws ClassCastException when the
 * click happens. The branches close screens, check feedback input, branch on SIM state, start
 * activities and show reward ads.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.tab.homepage.OpenRemoveRedAction
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.weight.CustomDialog

class CaseClickListener(val caseIndex: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any index not matched below, including negative ones, falls through to dismissing target
        // as a CustomDialog.
        when (caseIndex) {
            0 -> LocalFeedManager.handleClick(target as TextView, view)
            1 -> { val activity = target as SmsLoginActivity; activity.finish() }
            // Content is checked before contact, so only one toast shows per click, and submit()
            // runs only when both strings are non-empty.
            2 -> { val activity = target as FeedbackActivity; val model = activity.viewModel; if (model.content.length == 0) { ToastHelper.show("请输入反馈内容") } else if (model.contact.length == 0) { ToastHelper.show("请输入联系方式") } else { model.submit() } }
            // Both actions are built before the check, but only one runs: SimReadyAction when the
            // SIM state is READY, and NoSimAction for every other state, such as absent or locked.
            3 -> { val activity = target as PersonInfoActivity; val simReadyAction = SimReadyAction(activity); val simNotReadyAction = NoSimAction(activity); val systemService = AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager; if (systemService.simState == TelephonyManager.SIM_STATE_READY) { simReadyAction.invoke() } else { simNotReadyAction.invoke() } }
            4 -> { val context = target as SettingActivity; context.startActivity(Intent(context, PersonInfoActivity::class.java)) }
            // With a stored count of 3, the reward ad runs with OpenRemoveRedAction; at 5 or more,
            // RemoveRedActivity opens directly without an ad.
            5 -> { val fragment = target as ShortVideoFragment; if ((SpStore.get("RewardVideoTimes", 0) as Int) < 5) fragment.showRewardAd(OpenRemoveRedAction(fragment), false) else fragment.startActivity(Intent(fragment.requireContext(), RemoveRedActivity::class.java)) }
            6 -> { val fragment = target as Wallet3Fragment; fragment.startActivity(Intent(fragment.requireContext(), FeedbackActivity::class.java)) }
            // After the reward video, the callback clicks llWithdrawal in code, so the withdrawal
            // runs through that view's own click handler.
            7 -> { val activity = target as WithdrawalActivity; AdManager.showRewardVideo(activity, false, null, { activity.binding.llWithdrawal.performClick() }, null, 59) }
            else -> (target as CustomDialog).dismiss()
        }
    }
}
