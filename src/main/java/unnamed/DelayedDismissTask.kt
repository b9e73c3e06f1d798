package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity

/**
 * Posted a moment after a chest's reward dialog is built (kind 2): shows it, unless the screen is already
 * finishing; any other kind dismisses it.
 */
class DelayedDismissTask(
    private val kind: Int,
    private val activity: RemoveRedActivity,
    private val dialog: Dialog,
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (kind == 2) dialog.show() else dialog.dismiss()
    }
}
