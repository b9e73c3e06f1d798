/*
 * A single click listener shared by many screens. kind picks the action, and target is cast to the
 * screen or dialog type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException at click time. The actions close screens, dismiss a dialog, check and submit
 * an SMS login, ask for confirmation, open feedback or web pages, or show a tip dialog.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.jallenia.ad.activity.AdWebViewActivity
import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.NewsActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.didichuxing.doraemonkit.util.ToastUtils

class ClickHandler2(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 through 11 have their own branches; every other value, such as 12 or -1, falls
        // into the else branch.
        when (kind) {
            0 -> AdWebViewActivity.handleClick(target as AdWebViewActivity, v)
            1 -> (target as CertificationDialog).dismissAllowingStateLoss()
            2 -> (target as LoginActivity).finish()
            // The checks run in a fixed order: agreement box, then a non-empty code, then phone
            // format. The first failure shows a toast and stops, so the login request is sent only
            // when all three pass.
            3 -> {
                val activity = target as SmsLoginActivity
                if (activity.isAgreementChecked) {
                    // Only length is checked, so a code made only of spaces counts as entered.
                    if (activity.mDataBinding.etCode.text.toString().length == 0) {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801")
                    } else if (SmsLoginActivity.isValidPhone(
                            activity.mDataBinding.etPhone.text.toString()
                        )
                    ) {
                        val model = activity.viewModel
                        val phone = activity.mDataBinding.etPhone.text.toString()
                        val code = activity.mDataBinding.etCode.text.toString()
                        // Phone and code are read from the input fields at the moment of the
                        // click, then passed to smsLogin inside the view model's launch.
                        // SmsLoginResultBlock receives the outcome.
                        model.launch({ model.smsLogin(phone, code) }, SmsLoginResultBlock())
                    } else {
                        ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
                    }
                } else {
                    ToastUtils.showShort("\u8bf7\u5148\u52fe\u9009\u540c\u610f\u76f8\u5173\u534f\u8bae")
                }
            }
            4 -> (target as LuckActivity).finish()
            5 -> (target as RewardSettingActivity).finish()
            6 -> {
                val activity = target as SettingActivity
                // This only opens a confirmation dialog. The follow-up action lives in
                // SettingActivityDialogLambda and runs only if the user confirms.
                DialogUtils.showConfirmDialog(
                    activity,
                    "\u6ce8\u9500\u8d26\u53f7",
                    "\u8d26\u53f7\u6ce8\u9500\u540e\uff0c\u60a8\u7684\u8d26\u6237\u4fe1\u606f\u5c06\u88ab\u5220\u9664\uff0c\u8bf7\u8c28\u614e\u64cd\u4f5c\uff01\uff01\uff01\u786e\u8ba4\u6ce8\u9500\uff1f",
                    onConfirm = SettingActivityDialogLambda(activity)
                )
            }
            7 -> (target as GuaGuaDetailActivity).onBackPressed()
            8 -> {
                val fragment = target as MyFragment
                fragment.startActivity(Intent(fragment.requireActivity(), FeedbackActivity::class.java))
            }
            9 -> (target as NewsActivity).finish()
            10 -> {
                val fragment = target as Wallet2Fragment
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                // AppConfig.aliasCode is read on each click and appended to the query string as it
                // is. WebViewActivity receives the address under the "url" key.
                intent.putExtra("url", "http://app-docs.example/policy?appId=APP_ID&aliasCode=" + AppConfig.aliasCode)
                fragment.startActivity(intent)
            }
            11 -> {
                val fragment = target as Wallet3Fragment
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                // Built the same way as the kind 10 address but with a different path, and
                // launched from Wallet3Fragment.
                intent.putExtra("url", "http://app-docs.example/service?appId=APP_ID&aliasCode=" + AppConfig.aliasCode)
                fragment.startActivity(intent)
            }
            else -> {
                val fragment = target as WalletCurrentGoldFragment
                val activity = fragment.requireActivity()
                // The dialog that showTipDialog returns is kept in the fragment's customDialog
                // field.
                fragment.customDialog = DialogUtils.showTipDialog(activity)
            }
        }
    }
}
