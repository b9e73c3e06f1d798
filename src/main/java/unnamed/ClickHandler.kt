/*
 * Routes every click to one of thirteen actions, chosen by the integer clickType given at
 * construction. The target object is cast to the type that case expects. It is then finished,
 * dismissed, used to start another screen, or passed on. The wallet case also reads the device SIM
 * state to pick a login path.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView

import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRecordActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRuleActivity
import com.jallenia.videoduoduo.weight.CustomDialog

/**
 * The target must be the type that the clickType branch casts to. A mismatch throws
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
class ClickHandler(val clickType: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> LocalFeedManager.handleClick(target as TextView, v)
            1 -> (target as RemoveRedActivity).finish()
            2 -> {
                val activity = target as RewardSettingActivity
                // Cancel runs NoOpAction2, and confirm runs RewardDialogConfirmLambda bound to
                // this same activity.
                DialogUtils.showCommonDialog(activity,
                    content = "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？",
                    rightString = "注销", onCancel = NoOpAction2, onOK = RewardDialogConfirmLambda(activity))
            }
            3 -> {
                val fragment = target as GuaGuaFragment
                fragment.startActivity(Intent(fragment.requireContext(), WithdrawActivity::class.java))
            }
            4 -> {
                val fragment = target as MyFragment
                fragment.startActivity(Intent(fragment.requireActivity(), WebViewActivity::class.java).apply {
                    // aliasCode is read from AppConfig at click time and appended as the last
                    // query parameter of the page that WebViewActivity loads.
                    putExtra("url", "http://service.example/service?appId=YOUR_APP_ID&aliasCode=" + AppConfig.aliasCode)
                })
            }
            5 -> (target as RewardCenterActivity).finish()
            6 -> {
                val fragment = target as Wallet2Fragment
                // The switch's checked state is saved under "switchPushStatus", and the toast then
                // reports that same state.
                SpStore.put("switchPushStatus", fragment.mDataBinding.switchToggle.isChecked)
                if (fragment.mDataBinding.switchToggle.isChecked) ToastHelper.show("开启成功") else ToastHelper.show("关闭成功")
            }
            7 -> {
                val fragment = target as WalletCurrentGoldFragment
                fragment.startActivity(Intent(fragment.requireContext(), RewardSettingActivity::class.java))
            }
            8 -> {
                val context = (target as WalletFragment).requireContext()
                val startLogin = {
                    //聚合一键登录
                    StartLoginLambda(context).invoke()
                }
                val startCodeLogin = {
                    //跳转到验证码输入界面
                    context.startActivity(Intent(context,SmsLoginActivity::class.java))
                }
                // A ready SIM leads to one-key login through StartLoginLambda. Any other SIM
                // state, such as absent, locked or unknown, leads to SMS code entry.
                val tm = AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                    startLogin()
                } else {
                    startCodeLogin()
                }
            }
            9 -> (target as WithdrawActivity).finish()
            // target serves both as the Context for the Intent and as the activity that starts it.
            10 -> (target as WithdrawalActivity).startActivity(Intent(target, WithdrawalRecordActivity::class.java))
            11 -> (target as WithdrawalRuleActivity).finish()
            12 -> (target as Dialog).dismiss()
            else -> (target as CustomDialog).dismiss()
        }
    }
}
