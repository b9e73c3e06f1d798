/*
 * Click handler that ignores the clicked view and hands the captured dialog to onClick.
 */
package unnamed

import android.app.Dialog
import android.view.View

internal class DialogCallbackClickAction(
    private val onClick: (Dialog) -> Unit,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        onClick(dialog)
    }
}
