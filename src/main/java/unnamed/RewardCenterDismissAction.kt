package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class RewardCenterDismissAction(
    @JvmField val dialog: Dialog?,
    @JvmField val activity: RewardCenterActivity,
    @JvmField val onSuccess: Function0<Unit>,
    @JvmField val onFailure: Function0<Unit>
) : LambdaBase(0), Function0<Unit> {
    /**
     * The dialog is dismissed before the request starts. onFailure goes to both the result handler
     * and the failure handler.
     */
    override fun invoke() {
        this.dialog?.dismiss()
        activity.viewModel.launch(ReceiveDoubleSignPoint(null),
            RewardDismissBlock(RewardRequest(onSuccess, activity, onFailure), FailureHandler(onFailure), null)
        )
    }
}
