/*
 * Click listener that casts its two Object slots by kind. Kind 0 hands the dialog, a callback and
 * the clicked view to RewardVideoActivity.onDialogClick. Kind 1 passes the CustomDialog to the
 * onSign callback. Any other kind runs the close callback and then dismisses the dialog. The
 * three-argument constructor takes kind first; the two-argument one fixes kind 2.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jallenia.ad.activity.RewardVideoActivity;
import com.jallenia.videoduoduo.weight.CustomDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for dialog buttons; kind selects the action.
*/
public final class DialogClickListener3 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public DialogClickListener3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RewardVideoActivity.onDialogClick((Dialog) this.first, (Function0) this.second, view);
                return;
            case 1:
                // Kind 1 expects the callback in first and the dialog in second, the reverse of
                // the default case.
                UnaryCallback onSign = (UnaryCallback) this.first;
                CustomDialog customDialog = (CustomDialog) this.second;
                Intrinsics.checkNotNullParameter(onSign, "$onSign");
                Intrinsics.checkNotNullParameter(customDialog, "$dialog");
                onSign.invoke(customDialog);
                return;
            // Any kind other than 0 or 1 reaches this branch.
            default:
                Function0 onCloseByUser = (Function0) this.second;
                Dialog dialog = (CustomDialog) this.first;
                Intrinsics.checkNotNullParameter(onCloseByUser, "$onCloseByUser");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback is invoked before dismiss, so if it throws, the dialog stays open.
                onCloseByUser.invoke();
                dialog.dismiss();
        }
    }

    /**
     * Builds the kind-2 layout with the dialog in first, so activityRefreshAction must also be a
     * Function0 for the cast in onClick.
     */
    public DialogClickListener3(ActivityRefreshAction activityRefreshAction, CustomDialog customDialog) {
        this.kind = 2;
        this.second = activityRefreshAction;
        this.first = customDialog;
    }
}
