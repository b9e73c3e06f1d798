/*
 * One click listener picks its action from the integer kind and casts target to the type that
 * action needs. Each kind must therefore be paired with a target of exactly that type, or the cast
 * throws ClassCastException on click. Most kinds close a screen or dialog or open another page.
 * Kind 4 chooses among adolescent-mode dialogs from two stored preferences. Kind 10 either shows a
 * withdraw notice or starts a WeChat authorization request, depending on a stored binding flag.
 * Any kind outside 0 to 10 opens the withdrawal rule page from a WithdrawalActivity target.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRuleActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R
import com.maning.pswedittextlibrary.MNPasswordEditText
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 根据 kind 分派到 target 对应页面的点击处理。
 */
class SwitchClickListener(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The target text view and the clicked view are both handed on, and the clicked
                // view may be null.
                LocalFeedManager.handleClick(target as TextView, view)
            }
            1 -> {
                (target as Dialog).dismiss()
            }
            2 -> {
                val ctx = target as LoginActivity
                ctx.startActivity(Intent(ctx, SmsLoginActivity::class.java))
                // Finishing right after starting the SMS login page removes this login screen from
                // the back stack.
                ctx.finish()
            }
            3 -> {
                (target as PersonInfoActivity).finish()
            }
            4 -> {
                val ctx = target as RewardSettingActivity
                // Both reads fall back to defaults, so with nothing stored the password is empty
                // and the mode counts as off.
                val pwd = SpStore.get("switchAdolescentModePassWord", "") as String
                val isAdoles = SpStore.get("switchAdolescentMode", false) as Boolean
                // A non-empty stored password means one was set earlier, so only the open or close
                // dialog is needed; otherwise the set-password dialog below is built.
                if (pwd.isNotEmpty()) {
                    if (!isAdoles) {
                        // 未开启未成年模式，输入密码开启
                        DialogUtils.showAdolescentOpenDialog(ctx, AdolescentModeLambda(ctx))
                    } else {
                        // 已开启未成年模式，输入密码关闭
                        DialogUtils.showAdolescentCloseDialog(ctx, AdolescentModeOffAction(ctx))
                    }
                } else {
                    // The dialog is made non-cancelable, so back presses and outside taps do not
                    // close it; the container click handler and the password listener both receive
                    // it.
                    val dialog = CustomDialog(ctx)
                    val containerView =
                        LayoutInflater.from(ctx)
                            .inflate(R.layout.dialog_adolescent_mode_set_password, null)
                    val mnPwdEdit = containerView.findViewById<MNPasswordEditText>(R.id.et)
                    containerView.setOnClickListener(DialogDismissListener(dialog, 0))
                    mnPwdEdit.setOnTextChangeListener(PasswordInputListener(dialog, ctx))
                    dialog.setContentView(containerView)
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            5 -> {
                (target as MedalActivity).finish()
            }
            6 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                val ctx = (target as MyFragment).requireActivity()
                DialogUtils.showContactServiceDialog(ctx)
            }
            7 -> {
                val fragment = target as Wallet3Fragment
                // The returned dialog is kept on the fragment, so it can still be reached after
                // this click.
                fragment.dialog = DialogUtils.showWechatLoginDialog(fragment.requireActivity())
            }
            8 -> {
                val fragment = target as WalletCurrentGoldFragment
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        FeedbackActivity::class.java
                    )
                )
            }
            9 -> {
                val fragment = target as WalletFragment
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        WithdrawalActivity::class.java
                    )
                )
            }
            10 -> {
                val ctx = target as WithdrawActivity
                // Only a stored bind_wx of exactly 1 counts as bound; any other value, including
                // the default 0, leads to the authorization request.
                if (SpStore.get("bind_wx", 0) == 1) {
                    // A null list also passes this check, since null != 0, so only a known empty
                    // list skips the notice.
                    if (ctx.viewModel.withdrawItems.value?.size != 0)
                        ctx.showWithdrawNoticeDialog()
                } else {
                    val iwxapi: IWXAPI =
                        WXAPIFactory.createWXAPI(AppContextHolder.context, "YOUR_WECHAT_APP_ID", true)
                    iwxapi.registerApp("YOUR_WECHAT_APP_ID")
                    if (iwxapi.isWXAppInstalled) {
                        // The boolean from sendReq is ignored, and nothing here waits for the
                        // authorization response.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "login"
                        iwxapi.sendReq(req)
                    } else {
                        // Without WeChat installed, only a toast is shown and no request is sent.
                        ToastHelper.show("您尚未安装微信")
                    }
                }
            }
            else -> {
                (target as WithdrawalActivity).startActivity(
                    Intent(
                        target,
                        WithdrawalRuleActivity::class.java
                    )
                )
            }
        }
    }
}
