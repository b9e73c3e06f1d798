/*
 * Checks a finished password entry against the stored password: a match runs the open action and
 * dismisses the dialog, and a mismatch shows an error toast.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;

import com.jallenia.videoduoduo.weight.CustomDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class PasswordMatchListener implements MNPasswordEditText.OnTextChangeListener {
    @Override
    public final void onTextChange(String password, boolean isFinish) {
        String $switchAdolescentModePassWord = switchAdolescentModePassWord;
        Function0 $open = open;
        Dialog $dialog = this.dialog;

        // Each check throws if its value is null, before any input is examined.
        Intrinsics.checkNotNullParameter($switchAdolescentModePassWord, "$switchAdolescentModePassWord");
        Intrinsics.checkNotNullParameter($open, "$open");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");

        // Partial input is ignored; only a completed entry is compared.
        if (isFinish) {
            if (Intrinsics.areEqual($switchAdolescentModePassWord, password)) {
                // The open action runs before the dialog is dismissed.
                $open.invoke();
                $dialog.dismiss();
            } else ToastHelper.show("密码输入错误");
        }
    };

    public final String switchAdolescentModePassWord;
    public final Function0 open;
    public final CustomDialog dialog;

    public PasswordMatchListener (String password, Function0 open, CustomDialog dialog){
        switchAdolescentModePassWord = password;
        this.open = open;
        this.dialog = dialog;
    }
}
