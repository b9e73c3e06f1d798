/*
 * Callback given a Dialog: it closes the dialog and then has the wallet fragment's view model run
 * logout.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment;

public final class Wallet3DialogDismiss extends Lambda implements Function1 {
    public final Wallet3Fragment fragment;

    public Wallet3DialogDismiss(Wallet3Fragment wallet3Fragment) {
        super(1);
        this.fragment = wallet3Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that isn't a Dialog makes this cast throw ClassCastException.
        Dialog dialog = (Dialog) obj;
        dialog.dismiss();
        // Dismisses first, then confirms.
        this.fragment.getMViewModel().logout();
        return Unit.INSTANCE;
    }
}
