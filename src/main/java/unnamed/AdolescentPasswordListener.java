/*
 * Checks a fully typed password against the stored one. On a match it runs the close callback and
 * then dismisses the dialog; any other complete entry shows a fixed toast message, and partial
 * input is ignored.
 */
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

    public AdolescentPasswordListener(String password, Function0<?> onClose, CustomDialog dialog) {
        this.switchAdolescentModePassWord = password;
        this.close = onClose;
        this.dialog = dialog;
    }

    @Override
    public final void onTextChange(String text, boolean isComplete) {
        // Only check once the whole password has been entered
        if (isComplete) {
            // Objects.equals avoids a null check: a null stored password equals only null text and
            // never throws.
            if (Objects.equals(this.switchAdolescentModePassWord, text)) {
                this.close.invoke();
                this.dialog.dismiss();
            } else {
                ToastHelper.show("\u5bc6\u7801\u8f93\u5165\u9519\u8bef");
            }
        }
    }
}
