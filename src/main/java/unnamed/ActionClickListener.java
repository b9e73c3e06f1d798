/*
 * Dispatches one View click to one of several screen-specific actions, chosen by an integer action
 * id fixed at construction. The constructor stores the id and an untyped target, and onClick casts
 * that target to the type the id expects. Whoever creates the listener must pair the two
 * correctly, or the click fails with a ClassCastException. Ids 0 to 7 each have their own branch,
 * and any other id treats the target as a Kotlin Function0 and invokes it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.videoduoduo.dialog.CertificationDialog;
import com.jallenia.videoduoduo.ui.base.WebViewActivity;
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity;
import com.jallenia.videoduoduo.ui.other.activity.FeedbackActivity;
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity;
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet2Fragment;
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment;
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalActivity;
import com.jallenia.videoduoduo.ui.withdrawal.activity.WithdrawalRecordActivity;
import com.cszsvideo.everybody.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 7 falls to the default branch.
     */
    public final int actionId;
    /**
     * Held as Object because its real type depends on actionId, for example a TextView for 0, a
     * CertificationDialog for 1 or a Function0 for the default branch.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The action id selects which kind of object target holds and what the click does.
        switch (actionId) {
            case 0:
                LocalFeedManager.handleClick((TextView) target, v);
                return;
            case 1:
                CertificationDialog dialog = (CertificationDialog) target;
                // Every branch except case 0 runs this check on its cast target before using it,
                // so a null target throws here.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                return;
            case 2:
                SmsLoginActivity smsLoginActivity = (SmsLoginActivity) target;
                Intrinsics.checkNotNullParameter(smsLoginActivity, "this$0");
                // The flag is flipped first so the icon chosen just below matches the new state:
                // checked becomes unchecked and unchecked becomes checked.
                smsLoginActivity.isAgreementChecked = !smsLoginActivity.isAgreementChecked;

                TextView textView = smsLoginActivity.getBinding().tvAgreement;
                Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvAgreement");

                int imageRes = smsLoginActivity.isAgreementChecked ?
                        R.mipmap.ic_login_agreement_checked :
                        R.mipmap.ic_login_agreement_uncheck;

                CommonUtils.setCompoundDrawableRes(textView, imageRes);
                return;
            case 3:
                SettingActivity settingActivity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Logging out happens only through LogoutDialogAction, after the user confirms
                // in the dialog.
                DialogUtils.showConfirmDialog(settingActivity, "退出登录", "是否确认退出登录？", new LogoutDialogAction(settingActivity));
                return;
            case 4:
                ShortVideoFragment shortVideoFragment = (ShortVideoFragment) target;
                Intrinsics.checkNotNullParameter(shortVideoFragment, "this$0");

                // This uses getContext, whereas cases 5 and 6 use requireContext, which throws
                // instead of returning null when the fragment is not attached.
                Intent intent = new Intent(shortVideoFragment.getContext(), WithdrawalActivity.class);
                shortVideoFragment.startActivity(intent);
                return;
            case 5:
                Wallet2Fragment wallet2Fragment = (Wallet2Fragment) target;
                Intrinsics.checkNotNullParameter(wallet2Fragment, "this$0");

                wallet2Fragment.startActivity(new Intent(wallet2Fragment.requireContext(), FeedbackActivity.class));
                return;
            case 6:
                Wallet3Fragment wallet3Fragment = (Wallet3Fragment) target;
                Intrinsics.checkNotNullParameter(wallet3Fragment, "this$0");
                Intent intent2 = new Intent(wallet3Fragment.requireContext(), WebViewActivity.class);

                // WebViewActivity receives the page address under the "url" extra, with
                // AppConfig.aliasCode appended as the last query parameter.
                intent2.putExtra("url", "http://policy.example/policy?appId=YOUR_APP_ID&aliasCode=" + AppConfig.aliasCode);
                wallet3Fragment.startActivity(intent2);
                return;
            case 7:
                WithdrawalRecordActivity recordActivity = (WithdrawalRecordActivity) target;
                Intrinsics.checkNotNullParameter(recordActivity, "this$0");
                recordActivity.finish();
                return;
            default:
                // In the default branch the target is a no-argument callback, and its return value
                // is ignored.
                kotlin.jvm.functions.Function0<?> close = (kotlin.jvm.functions.Function0<?>) target;
                Intrinsics.checkNotNullParameter(close, "$close");
                close.invoke();
                return;
        }
    }
}
