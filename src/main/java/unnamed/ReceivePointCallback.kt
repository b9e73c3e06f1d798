package unnamed

import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

/** The spin's reward dialog closed: the chances and the slots are redrawn. */
class ReceivePointCallback(private val activity: LuckActivity) : () -> Unit {
    override fun invoke() {
        LuckActivity.updateLuckUi(activity)
        activity.bindLuckViews()
    }
}
