/*
 * Routes clicks from several screens through one listener class. The constructor fixes a target
 * (an activity, fragment or dialog) and an integer code, and onClick casts the target to the type
 * that code expects before acting on it. Codes 0 to 6 cover the reward video, login, personal
 * info, scratch card, settings, policy page and withdraw screens, and any other code dismisses a
 * CustomDialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import com.jallenia.ad.activity.RewardVideoActivity
import com.jallenia.videoduoduo.ui.base.WebViewActivity
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// Shared click listener: actionCode selects which handler runs for clickTarget.
class ClickDispatcher2(
    @JvmField val clickTarget: View.OnCreateContextMenuListener,
    @JvmField val actionCode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
            // Each branch casts clickTarget and throws ClassCastException if the target is not the
            // type paired with actionCode, so whoever builds this listener must pass a matching
            // code and target.
            when (actionCode) {
                // Code 0 hands both the activity and the clicked view to RewardVideoActivity's
                // static onClick.
                0 -> RewardVideoActivity.onClick(clickTarget as RewardVideoActivity, view)
                1 -> {
                    val activity = clickTarget as LoginActivity
                    // Login through the WeChat OpenSDK starts only once the agreement box is
                    // checked; otherwise a short toast appears and nothing else happens.
                    if (activity.isAgreementChecked) {
                        // A new IWXAPI client is created and registered on every click, using the
                        // application context held by AppContextHolder rather than the activity.
                        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(AppContextHolder.context, "YOUR_WECHAT_APP_ID", true)
                        iwxapi.registerApp("YOUR_WECHAT_APP_ID")
                        // If the WeChat app is not installed, a toast is shown through ToastHelper
                        // instead of sending any request.
                        if (iwxapi.isWXAppInstalled()) {
                            // sendReq only dispatches this auth request with the snsapi_userinfo
                            // scope and the login state tag; onClick does not wait for a reply.
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            req.state = "login"
                            iwxapi.sendReq(req)
                        } else {
                            ToastHelper.show("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1")
                        }
                    } else {
                        ToastUtils.showShort("\u8bf7\u5148\u52fe\u9009\u540c\u610f\u76f8\u5173\u534f\u8bae")
                    }
                }
                2 -> {
                    val activity = clickTarget as PersonInfoActivity
                    // Both actions are built before the SIM check, and only the one matching the
                    // current state is invoked.
                    val simReady = SimReadyAction(activity)
                    val noSim = NoSimAction(activity)
                    val systemService = AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE)
                    // Only SIM_STATE_READY counts as ready; absent, locked and unknown SIM states
                    // all take the NoSimAction path.
                    if ((systemService as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY) {
                        simReady.invoke()
                    } else {
                        noSim.invoke()
                    }
                }
                3 -> {
                    val activity = clickTarget as GuaGuaDetailActivity
                    // Both scratch cards are reset and the clicked view then hides itself, so this
                    // listener has to sit on the button that restarts the cards.
                    activity.binding.scratchView1.reset()
                    activity.binding.scratchView2.reset()
                    view!!.visibility = View.GONE
                }
                4 -> {
                    val fragment = clickTarget as MyFragment
                    fragment.startActivity(Intent(fragment.requireActivity(), SettingActivity::class.java))
                }
                5 -> {
                    val fragment = clickTarget as WalletCurrentGoldFragment
                    val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                    // AppConfig.aliasCode is concatenated straight onto the query string of the
                    // page that WebViewActivity receives under the "url" extra.
                    intent.putExtra("url", "http://policy.example/policy?appId=96&aliasCode=" + AppConfig.aliasCode)
                    fragment.startActivity(intent)
                }
                6 -> {
                    val activity = clickTarget as WithdrawActivity
                    // The last application's result first; with none on record, the certification form.
                    LaunchWithdrawRequest(activity) { activity.checkWithdrawEligibility(true) }.invoke()
                }
                else -> (clickTarget as CustomDialog).dismiss()
        }

    }
}
