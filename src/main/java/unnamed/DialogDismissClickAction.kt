/*
 * Click handler that cancels the countdown task and its timer, dismisses the dialog, and then runs
 * onClose, in that order.
 */
package unnamed

import android.app.Dialog
import android.view.View
import java.util.Timer

class DialogDismissClickAction(
    private val countdownTask: StormCountdownTask,
    private val timer: Timer,
    private val dialog: Dialog,
    private val onClose: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        countdownTask.cancel()
        timer.cancel()
        dialog.dismiss()
        onClose.invoke()
    }
}
