package unnamed

import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

/** A refused or failed spin: the wheel takes taps again and the reason is shown. */
class DrawErrorHandler(private val activity: LuckActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.signPending = false
        ToastHelper.show(message)
    }
}
