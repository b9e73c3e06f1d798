/*
 * One OnClickListener class serves many screens: the constructor stores an action code and a
 * target object, and onClick casts the target to the type that code expects and runs that screen's
 * handler. The caller must pair the code with a target of the matching type; a wrong pair fails
 * with ClassCastException only when the view is clicked. Codes 0 to 12 each have their own case,
 * and any other code toggles a SmoothCheckBox. Each case returns right after its work, so no two
 * handlers run for one click.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jallenia.ad.activity.AdWebViewActivity;
import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.videoduoduo.dialog.CertificationDialog;
import com.jallenia.videoduoduo.ui.base.WebViewActivity;
import com.jallenia.videoduoduo.ui.login.LoginActivity;
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity;
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity;
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaDetailActivity;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.NovelActivity;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment;
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity;
import com.jallenia.videoduoduo.weight.CustomDialog;
import com.jallenia.videoduoduo.weight.SmoothCheckBox;
import com.cszsvideo.everybody.R;
import com.didichuxing.doraemonkit.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/* Shared click listener; {@code action} selects which handler runs for {@code target}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Held as Object and cast inside each case, so one listener type can reference activities,
     * fragments, dialogs or views.
     */
    public final Object target;
    public final int action;

    public ClickDispatcher(int action, Object target) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Hands both the activity and the clicked view to a static handler on
                // AdWebViewActivity.
                AdWebViewActivity.handleClick((AdWebViewActivity) this.target, view);
                return;
            case 1:
                // The target here is a TextView, which is passed to LocalFeedManager together with
                // the clicked view.
                LocalFeedManager.handleClick((TextView) this.target, view);
                return;
            case 2:
                CertificationDialog certificationDialog = (CertificationDialog) this.target;
                certificationDialog.dismissAllowingStateLoss();
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The flag is flipped first so the drawable chosen next shows the new state of the
                // agreement checkbox.
                loginActivity.isAgreementChecked = !loginActivity.isAgreementChecked;
                TextView textView = loginActivity.getMDataBinding().tvAgreement;
                CommonUtils.setCompoundDrawableRes(textView, loginActivity.isAgreementChecked ? R.mipmap.ic_login_agreement_checked : R.mipmap.ic_login_agreement_uncheck);
                return;
            case 4:
                SmsLoginActivity smsLoginActivity = (SmsLoginActivity) this.target;
                // WeChat login is sent only while isAgreementChecked is true. Otherwise a toast asks
                // the user to accept the agreements first.
                if (smsLoginActivity.isAgreementChecked) {
                    // The API object is created and registered on each click, before the install
                    // check decides whether the login request or the not-installed toast goes out.
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(AppContextHolder.Companion.getContext(), "WX_APP_ID_PLACEHOLDER", true);
                    wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
                    if (wxApi.isWXAppInstalled()) {
                        SendAuth.Req req = new SendAuth.Req();
                        // snsapi_userinfo asks for user-info authorisation, and the state value
                        // comes back with the auth response so the receiver can match it to this
                        // request.
                        req.scope = "snsapi_userinfo";
                        req.state = "login";
                        wxApi.sendReq(req);
                        return;
                    }
                    ToastHelper.show("您尚未安装微信");
                    return;
                }
                ToastUtils.showShort("请先勾选同意相关协议");
                return;
            case 5:
                RewardSettingActivity rewardSettingActivity = (RewardSettingActivity) this.target;
                rewardSettingActivity.getMViewModel().logout();
                return;
            case 6:
                GuaGuaDetailActivity guaGuaDetailActivity = (GuaGuaDetailActivity) this.target;
                // Builds the rules dialog on each click from dialog_gua_intro; its confirm button
                // gets a DialogDismissListener that holds this dialog.
                CustomDialog customDialog = new CustomDialog(guaGuaDetailActivity);
                View dialogView = LayoutInflater.from(guaGuaDetailActivity).inflate(R.layout.dialog_gua_intro, null);
                dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new DialogDismissListener(customDialog, 4));
                customDialog.setContentView(dialogView);
                // Since the dialog cannot be cancelled, the back key does not close it and the
                // confirm button is the way out.
                customDialog.setCancelable(false);
                customDialog.show();
                // The activity keeps the shown dialog through setDialog.
                guaGuaDetailActivity.setDialog(customDialog);
                return;
            case 7:
                MyFragment myFragment = (MyFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                Intent intent = new Intent(myFragment.requireActivity(), WebViewActivity.class);
                // aliasCode is read at click time, so the page reflects its current value; the
                // close extra is set only here, not in case 9.
                intent.putExtra("url", "http://app.example/policy?appId=96&aliasCode=" + AppConfig.aliasCode);
                intent.putExtra("close", true);
                myFragment.startActivity(intent);
                return;
            case 8:
                NovelActivity novelActivity = (NovelActivity) this.target;
                novelActivity.finish();
                return;
            case 9:
                Wallet2Fragment wallet2Fragment = (Wallet2Fragment) this.target;
                // Opens the service page in WebViewActivity; the URL carries the current aliasCode
                // and no close extra.
                Intent intent2 = new Intent(wallet2Fragment.requireContext(), WebViewActivity.class);
                intent2.putExtra("url", "http://app.example/service?appId=96&aliasCode=" + AppConfig.aliasCode);
                wallet2Fragment.startActivity(intent2);
                return;
            case 10:
                Wallet3Fragment wallet3Fragment = (Wallet3Fragment) this.target;
                wallet3Fragment.getMViewModel().logout();
                return;
            case 11:
                WithdrawalActivity withdrawalActivity = (WithdrawalActivity) this.target;
                withdrawalActivity.finish();
                return;
            case 12:
                // Action 12 closes a CustomDialog that is given directly as the target.
                Dialog dialog = (CustomDialog) this.target;
                dialog.dismiss();
                return;
            default:
                // Any code without its own case lands here, so an unknown code with a
                // non-SmoothCheckBox target throws ClassCastException.
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) this.target;
                smoothCheckBox.setChecked(!smoothCheckBox.isChecked());
                return;
        }
    }
}
