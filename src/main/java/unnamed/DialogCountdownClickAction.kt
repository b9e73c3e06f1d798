/*
 * Click handler that stops a running countdown and then takes one of two paths. When canClose is
 * true it shows the content layout, swaps the text for the icon, and passes the still-open dialog
 * to onSuccess. Otherwise it dismisses the dialog and runs onFallback.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer

class DialogCountdownClickAction(
    private val countdownTask: StormCountdownTask,
    private val timer: Timer,
    activity: Activity,
    private val canClose: Boolean,
    private val contentLayout: FrameLayout,
    private val textView: TextView,
    private val iconView: ImageView,
    private val onSuccess: (Dialog) -> Unit,
    private val dialog: Dialog,
    private val onFallback: () -> Unit
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Both the countdown task and its Timer are cancelled first, so no further tick can run
        // after the click.
        countdownTask.cancel()
        timer.cancel()

        if (canClose) {
            contentLayout.visibility = View.VISIBLE
            contentLayout.isClickable = true
            textView.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            // The dialog is not dismissed on this path; onSuccess receives it and decides what
            // happens next.
            onSuccess.invoke(dialog)
        } else {
            dialog.dismiss()
            onFallback.invoke()
        }
    }
}
