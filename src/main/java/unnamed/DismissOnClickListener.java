package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Function0<Unit> onCloseByUser;
    public final CustomDialog dialog;

    public DismissOnClickListener(Function0<Unit> action0, CustomDialog customDialog) {
        this.onCloseByUser = action0;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> action0 = this.onCloseByUser;
        CustomDialog customDialog = this.dialog;
        Intrinsics.checkNotNullParameter(action0, "$onCloseByUser");
        Intrinsics.checkNotNullParameter(customDialog, "$dialog");
        // The callback runs before dismiss, so it still sees the dialog showing. If it throws, the
        // dialog stays open.
        action0.invoke();
        customDialog.dismiss();
    }
}
