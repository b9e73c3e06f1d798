/*
 * Click listener for a CustomDialog button that dismisses the dialog and then runs the given
 * Kotlin callback. The action code changes only the parameter name used in the null checks. Every
 * branch dismisses first and then invokes the same stored callback.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.jallenia.videoduoduo.weight.CustomDialog;

// 对话框按钮监听器
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * 0 labels the callback as the close handler in null-check messages, and every other value
     * labels it as the cancel handler.
     */
    public final int action;
    public final CustomDialog dialog;
    public final Function0<Unit> callback;

    public DialogButtonListener(CustomDialog dialog, Function0<Unit> callback, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // 关闭按钮点击，关闭弹窗并执行关闭回调
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // Either check throws before anything is dismissed when the dialog or callback is
                // null, and the string only names it in the error.
                Intrinsics.checkNotNullParameter(this.callback, "$onClose");
                // Dismissing first means the callback always runs with the dialog already closed.
                this.dialog.dismiss();
                this.callback.invoke();
                return;
            case 1:
                // 取消按钮点击，关闭弹窗并执行取消回调
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.callback, "$onCancel");
                this.dialog.dismiss();
                this.callback.invoke();
                return;
            default:
                // 其他按钮点击，同样关闭弹窗并执行取消回调
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this.callback, "$onCancel");
                this.dialog.dismiss();
                this.callback.invoke();
                return;
        }
    }
}
