/*
 * Handles a confirm click in a dialog that has a text input. It reads the input's current text and
 * either passes the dialog and that text to the confirm callback or, when the text is empty, calls
 * the empty callback with no arguments.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.jallenia.videoduoduo.weight.CustomDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InputConfirmClickListener implements View.OnClickListener {

    public final TextView inputView;

    public final Function2 onConfirmAction;

    public final CustomDialog dialog;

    public final Function0 onEmptyAction;

    @Override
    public final void onClick(View view) {
        TextView textView = this.inputView;
        Function2 binaryCallback = this.onConfirmAction;
        CustomDialog customDialog = this.dialog;
        Function0 onEmpty = this.onEmptyAction;
        // These checks throw before the text is read if either callback or the dialog is null. The
        // TextView itself is not checked here.
        Intrinsics.checkNotNullParameter(binaryCallback, "$onOK");
        Intrinsics.checkNotNullParameter(customDialog, "$dialog");
        Intrinsics.checkNotNullParameter(onEmpty, "$onEmpty");
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "input");
        // Only length is tested, so text made only of spaces, such as " ", still counts as input
        // and reaches onConfirmAction.
        if (text.length() > 0) {
            binaryCallback.invoke(customDialog, text.toString());
        } else {
            onEmpty.invoke();
        }
    }

    public InputConfirmClickListener(TextView textView, Function2 binaryCallback, CustomDialog customDialog, Function0 onEmpty) {
        this.inputView = textView;
        this.onConfirmAction = binaryCallback;
        this.dialog = customDialog;
        this.onEmptyAction = onEmpty;
    }
}
