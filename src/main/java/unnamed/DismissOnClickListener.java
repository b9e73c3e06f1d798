/*
 * Click handler that first runs the caller's close callback and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Function0<Unit> onCloseByUser;
    public final CustomDialog dialog;

    public DismissOnClickListener(Function0<Unit> onCloseByUser, CustomDialog customDialog) {
        this.onCloseByUser = onCloseByUser;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> onCloseByUser = this.onCloseByUser;
        CustomDialog customDialog = this.dialog;
        // Both null checks happen at click time, not when the listener is built.
        Intrinsics.checkNotNullParameter(onCloseByUser, "$onCloseByUser");
        Intrinsics.checkNotNullParameter(customDialog, "$dialog");
        // The callback runs before dismiss, so the dialog is still undismissed while it runs; if
        // it throws, dismiss is not reached.
        onCloseByUser.invoke();
        customDialog.dismiss();
    }
}
