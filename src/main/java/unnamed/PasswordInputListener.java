/*
 * Drives a two-step password setup across two dialogs. A type 0 listener watches the first entry;
 * once that entry is complete, it dismisses its dialog and opens a non-cancelable second dialog.
 * The second dialog's listener is type 1 and carries the first entry. When its entry is complete
 * and matches, it stores the password under "switchAdolescentModePassWord" and closes the dialog;
 * otherwise it shows an error toast and leaves the dialog open.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.jallenia.videoduoduo.weight.CustomDialog;
import com.cszsvideo.everybody.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class PasswordInputListener implements MNPasswordEditText.OnTextChangeListener {
    public final int type;
    public final CustomDialog dialog;
    /**
     * Holds the Activity for type 0 and the first-entered password for type 1; onTextChange casts
     * it according to type.
     */
    public final Object extra;

    public PasswordInputListener(CustomDialog dialog, Activity activity) {
        this.type = 0;
        this.dialog = dialog;
        this.extra = activity;
    }

    public PasswordInputListener(String password, CustomDialog dialog) {
        this.type = 1;
        this.extra = password;
        this.dialog = dialog;
    }

    @Override
    public final void onTextChange(String text, boolean isComplete) {
        switch (type) {
            case 0:
                Dialog confirmDialog_dialog = dialog;
                Activity confirmDialog_activity = (Activity) extra;
                Intrinsics.checkNotNullParameter(confirmDialog_dialog, "$dialog");
                Intrinsics.checkNotNullParameter(confirmDialog_activity, "$activity");
                // Partial input is ignored; only a complete entry moves on to the second dialog.
                if (isComplete) {
                    confirmDialog_dialog.dismiss();
                    Intrinsics.checkNotNullExpressionValue(text, "text");

                    com.jallenia.videoduoduo.weight.CustomDialog dialog = new com.jallenia.videoduoduo.weight.CustomDialog(confirmDialog_activity);
                    View sureView = LayoutInflater.from(confirmDialog_activity).inflate(R.layout.dialog_adolescent_mode_set_password_again, null);
                    MNPasswordEditText pswText = sureView.findViewById(R.id.et);
                    sureView.setOnClickListener(new DialogDismissListener(dialog, 1));
                    // The new listener captures the first entry so the second dialog can compare
                    // against it.
                    pswText.setOnTextChangeListener(new PasswordInputListener(text, dialog));
                    dialog.setContentView(sureView);
                    dialog.setCancelable(false);
                    dialog.show();
                }
                return;
            // Every type other than 0 lands here and is handled as the confirmation step.
            default:
                String confirmDialogAgain_password = (String) extra;
                Dialog confirmDialogAgain_dialog = dialog;
                Intrinsics.checkNotNullParameter(confirmDialogAgain_password, "$password");
                Intrinsics.checkNotNullParameter(confirmDialogAgain_dialog, "$dialog");
                if (isComplete) {
                    // On a mismatch nothing is stored and the dialog stays open.
                    if (Intrinsics.areEqual(confirmDialogAgain_password, text)) {
                        Intrinsics.checkNotNullExpressionValue(text, "text");
                        SpStore.put("switchAdolescentModePassWord", text);
                        confirmDialogAgain_dialog.dismiss();
                        ToastHelper.show("密码设置成功");
                    } else {
                        ToastHelper.show("密码输入错误");
                    }
                }
                return;
        }
    }
}
