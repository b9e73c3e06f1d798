package unnamed;

import android.view.View;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Action0 onCloseByUser;
    public final CustomDialog dialog;

    public DismissOnClickListener(Action0 action0, CustomDialog customDialog) {
        this.onCloseByUser = action0;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        Action0 action0 = this.onCloseByUser;
        CustomDialog customDialog = this.dialog;
        KotlinChecks.checkParameterNotNull(action0, "$onCloseByUser");
        KotlinChecks.checkParameterNotNull(customDialog, "$dialog");
        // The callback runs before dismiss, so it still sees the dialog showing. If it throws, the
        // dialog stays open.
        action0.invoke();
        customDialog.dismiss();
    }
}
