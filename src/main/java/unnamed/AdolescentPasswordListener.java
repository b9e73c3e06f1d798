package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.jallenia.videoduoduo.weight.CustomDialog;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public final class AdolescentPasswordListener implements MNPasswordEditText.OnTextChangeListener {
    public final String switchAdolescentModePassWord;
    public final Function0<?> close;
    public final CustomDialog dialog;

    public AdolescentPasswordListener(String password, Function0<?> onClose, CustomDialog customDialogOutAnim) {
        this.switchAdolescentModePassWord = password;
        this.close = onClose;
        this.dialog = customDialogOutAnim;
    }

    @Override
    public final void onTextChange(String str, boolean value) {
        // Only check once the whole password has been entered
        if (value) {
            // Objects.equals accepts null on either side without throwing.
            if (Objects.equals(this.switchAdolescentModePassWord, str)) {
                // The callback runs before the dialog is dismissed.
                this.close.invoke();
                this.dialog.dismiss();
            } else {
                // A wrong full-length entry only shows a message. The dialog stays open for
                // another try.
                ToastHelper.show("\u5bc6\u7801\u8f93\u5165\u9519\u8bef");
            }
        }
    }
}
