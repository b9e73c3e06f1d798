package unnamed

import android.app.Activity

/** Keeps a dialog that waits until an activity can hold it; [DialogShowRunnable] shows it there. */
class DialogController {
    @JvmField
    var pendingDialog: PendingDialog? = null

    /** A dialog built for whichever activity shows it. */
    fun interface PendingDialog {
        fun show(activity: Activity)
    }
}
