/*
 * Click handler that dismisses the given dialog, whichever view was clicked.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DismissDialogAction(
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) = dialog.dismiss()
}
