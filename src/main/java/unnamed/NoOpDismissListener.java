/*
 * Dialog dismiss listener that ignores every dismiss event.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    public NoOpDismissListener(){}
    @Override
    public final void onDismiss(DialogInterface dialogInterface){
    }
}
