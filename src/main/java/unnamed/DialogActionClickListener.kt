/*
 * Runs the given action on the stored dialog whenever a view is clicked, and ignores the clicked
 * view.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DialogActionClickListener(
    private val action: (Dialog) -> Unit,
    private val dialog: Dialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        action(dialog)
    }
}
