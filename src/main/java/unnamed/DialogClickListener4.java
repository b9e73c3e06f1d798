/*
 * Adapts a one-argument Kotlin function into a click listener that passes it the dialog captured
 * at construction. Both branches of the switch do the same thing; the type only chooses which
 * parameter name appears in the null-check message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.jallenia.videoduoduo.weight.CustomDialog;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int type;

    public final Function1 callback;

    public final CustomDialog dialog;
    
    /**
     * The third argument selects the branch: 0 picks the first case, and any other value picks the
     * default case.
     */
    public DialogClickListener4(Function1 callback, CustomDialog dialog, int i) {
        this.type = i;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    Function1 callback = this.callback;
                    CustomDialog dialog = this.dialog;
                    // Fails with an exception naming the parameter if the callback or dialog was
                    // constructed as null, before the callback is invoked.
                    Intrinsics.checkNotNullParameter(callback, "$onRequestDouble");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    callback.invoke(dialog);
                    return;
                }
            default:
                {
                    Function1 callback = this.callback;
                    CustomDialog dialog = this.dialog;
                    Intrinsics.checkNotNullParameter(callback, "$onOK");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    callback.invoke(dialog);
                    return;
                }
        }
    }
}
