/*
 * Click listener that closes one CustomDialog. The variant picks a switch branch, but every
 * branch, including the default for unlisted values, null-checks the dialog and dismisses it, so
 * the variant changes nothing observable here.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final CustomDialog dialog;

    public DialogDismissListener(CustomDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        CustomDialog customDialog = this.dialog;
        switch (variant) {
            case 0:
                // checkNotNullParameter throws if the dialog is null, so dismiss is never reached
                // with a null dialog.
                Intrinsics.checkNotNullParameter(customDialog, "$dialog");
                customDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(customDialog, "$dialog");
                customDialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(customDialog, "$dialog");
                customDialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(customDialog, "$dialog");
                customDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(customDialog, "$dialog");
                customDialog.dismiss();
                return;
        }
    }
}
