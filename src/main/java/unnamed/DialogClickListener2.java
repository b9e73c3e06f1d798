/*
 * One click listener serves three dialog buttons, picked by the action code. Code 0 hands the
 * click to LocalFeedManager with a dialog and a callback. Code 1 runs the agreement dialog's
 * decline button. Any other code, which the second constructor sets to 2, either requests another
 * reward ad or just closes the dialog. Both target and payload are cast inside onClick according
 * to the action, so their runtime types must match the code or the click throws
 * ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jallenia.ad.localfeed.LocalFeedManager;
import com.jallenia.videoduoduo.ad.base.AdBaseActivity;
import com.jallenia.videoduoduo.dialog.AgreementDialog;
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity;
import com.cszsvideo.everybody.R;

public final class DialogClickListener2 implements View.OnClickListener {
    // Selects which click handler runs in onClick
    public final int action;
    /**
     * Cast to Function0, TextView or RemoveRedActivity, depending on the action.
     */
    public final Object payload;
    /**
     * Cast to Dialog or AgreementDialog; it is held under a listener type that both of them
     * implement.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener2(View.OnCreateContextMenuListener target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LocalFeedManager.handleDialogClick((Dialog) this.target, (kotlin.jvm.functions.Function0<kotlin.Unit>) this.payload, view);
                return;
            case 1:
                AgreementDialog agreementDialog = (AgreementDialog) this.target;
                TextView textView = (TextView) this.payload;
                // The first decline only sets the flag and swaps the message text; a second
                // decline closes the dialog and finishes the host activity.
                if (agreementDialog.declinedOnce) {
                    agreementDialog.dismissAllowingStateLoss();
                    AdBaseActivity adBaseActivity = agreementDialog.getMActivity();
                    if (adBaseActivity != null) {
                        adBaseActivity.finish();
                    }
                } else {
                    agreementDialog.declinedOnce = true;
                    Context context = agreementDialog.getMActivity();
                    // With no host activity, the text view is set to null text.
                    textView.setText(context != null ? context.getString(R.string.agreement_dialog_context8) : null);
                }
                return;
            default:
                RemoveRedActivity removeRedActivity = (RemoveRedActivity) this.payload;
                Dialog dialog = (Dialog) this.target;
                // For example, a continuity number of 2 with 3 reward amounts requests another ad;
                // at 3 the dialog only closes.
                if (removeRedActivity.getContinuityNumber() < removeRedActivity.getRewardAmounts().length) {
                    removeRedActivity.requestRewardAd();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                return;
        }
    }

    /**
     * The action is fixed at 2, so onClick always falls through to the default branch.
     */
    public DialogClickListener2(RemoveRedActivity removeRedActivity, Dialog dialog) {
        this.action = 2;
        this.payload = removeRedActivity;
        this.target = dialog;
    }
}
