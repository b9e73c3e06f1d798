/*
 * Runs one click behaviour chosen by handlerType and casts ownerObject to the type that branch
 * expects. The two constructor arguments must therefore match, or the click fails with a
 * ClassCastException. The branches start a login, close an activity, show a reward dialog over
 * short videos, pick a login route when no account is bound, confirm account cancellation, or open
 * a web page in WebViewActivity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.callshow.view.video.TikTokView
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import com.jallenia.videoduoduo.ui.tab.homepage.DialogOptionHandler
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R

/**
 * 自定义点击监听器
 * 根据传入的handlerType和ownerObject来决定具体的点击逻辑
 */
class ViewClickListener(
    val handlerType: Int,
    val ownerObject: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (handlerType) {
            0 -> {
                TikTokView.handleClick(ownerObject as TikTokView, v)
            }
            1 -> {
                val activity = ownerObject as LoginActivity
                // The environment check on authHelper runs before the token request, and both
                // calls use the same LoginActivity.
                activity.authHelper.checkEnvAvailable(2)
                activity.authHelper.getLoginToken(activity, 5000)
            }
            2 -> {
                (ownerObject as FeedbackActivity).finish()
            }
            3 -> {
                (ownerObject as SettingActivity).finish()
            }

            4 -> {
                val shortVideoFragment = ownerObject as ShortVideoFragment
                val activity = shortVideoFragment.requireActivity()

                // The handler wraps the fragment so the dialog's buttons can call back into it
                // after dismissing.
                val handler = DialogOptionHandler(shortVideoFragment)
                val dialog = CustomDialog(activity)

                // The layout is inflated with no parent because the dialog receives it later
                // through setContentView.
                val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_video_circle_package, null)
                val tvTitle = contentView.findViewById<TextView>(R.id.tv_receive_gold)
                val ivReceiveVideo = contentView.findViewById<View>(R.id.iv_receive_video)
                val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
                tvTitle.apply {
                    // Assignment replaces every existing paint flag with only the underline flag
                    // rather than adding to them.
                    paintFlags = Paint.UNDERLINE_TEXT_FLAG
                }
                AnimationHelper.startPulse(ivReceiveVideo)
                // The close icon's runnable is posted on the icon itself, so it runs on the UI
                // thread 5000 ms after the dialog is built.
                ivClose.postDelayed(DispatchRunnable(3, ivClose), 5000L)
                // 使用防抖点击监听器避免重复点击
                NetworkUtils2.throttleClick(2000L, ivClose) {
                    // Dismissing before calling the handler removes the dialog before playback
                    // logic runs. The same order holds for all three buttons.
                    dialog.dismiss()
                    handler.handleContinuePlay() // 直接处理继续播放逻辑
                }
                NetworkUtils2.throttleClick(2000L, tvTitle) {
                    dialog.dismiss()
                    handler.handleContinuePlay() // 直接处理继续播放逻辑
                }
                NetworkUtils2.throttleClick(2000L, ivReceiveVideo) {
                    dialog.dismiss()
                    // Only this button leads to the video path; the close icon and the title both
                    // continue playback.
                    handler.handleViewVideoClick() // 直接处理观看视频逻辑
                }
                dialog.setContentView(contentView)
                // With outside touches and back presses both disabled, only the three wired views
                // can close the dialog.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()


            }












            5 -> {
                val myFragment = ownerObject as MyFragment
                // 如果未登录，尝试快速一键登录
                val isPhoneBind = SpStore.get("bind_mobile", 0)
                val isWxBind = SpStore.get("bind_wx", 0)
                // The login prompt appears only when neither bind flag equals 1. Because both
                // reads default to 0, a missing value counts as unbound. If either flag is 1, the
                // click does nothing.
                if(isPhoneBind != 1 && isWxBind != 1){
                    val context = myFragment.requireContext()
                    // The one-key action is created for every unbound click but invoked only when
                    // the SIM is ready.
                    val oneKeyLoginAction = StartLoginLambda(context)
                    val smsLoginAction: () -> Unit = {
                        context.startActivity(Intent(context, SmsLoginActivity::class.java))
                    }

                    // One-key login needs SIM_STATE_READY. Any other state, such as absent or
                    // locked, falls back to opening SmsLoginActivity.
                    if ((AppContextHolder.context
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY
                    ) {
                        oneKeyLoginAction.invoke()
                    } else {
                        smsLoginAction()

                    }
                }
            }
            6 -> {
                val wallet3Fragment = ownerObject as Wallet3Fragment
                // 注销账号提醒
                val activity = wallet3Fragment.requireActivity()
                // The account is cancelled only through onOK on the fragment's view model; the
                // cancel button does nothing.
                DialogUtils.showCommonDialog(
                    activity = activity,
                    content = "账号注销后，您的账户信息将被删除，请谨慎操作！！！确认注销？",
                    rightString = "注销",
                    onCancel = {},
                    onOK = { wallet3Fragment.mViewModel.cancelAccount() }
                )
            }
            7 -> {
                val fragment = ownerObject as WalletCurrentGoldFragment
                val intent = Intent(
                    fragment.requireContext(),
                    WebViewActivity::class.java
                )
                // The page address includes AppConfig.aliasCode as a query value, read at click
                // time.
                intent.putExtra("url", "http://support.example/service?appId=YOUR_APP_ID&aliasCode=${AppConfig.aliasCode}")
                fragment.startActivity(intent)
            }
           else -> {
                // This branch catches every handlerType other than 0 through 7, including negative
                // values. Such listeners need a WithdrawActivity owner.
                val context = ownerObject as WithdrawActivity
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", "https://payout.example/withdraw?projectId=YOUR_PROJECT_ID")
                context.startActivity(intent)
            }


        }

    }
}
