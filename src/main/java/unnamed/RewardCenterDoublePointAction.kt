/*
 * Click action on the reward center dialog. It closes the dialog first, then asks the activity's
 * view model to double the points using the secret from the received gold data. ReceiveGoldHandler
 * receives the reply.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class RewardCenterDoublePointAction(
    private val dialog: Dialog,
    private val activity: RewardCenterActivity,
    private val receiveGoldData: ReceiveGoldData,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.viewModel.doublePoint(
            receiveGoldData.doublePointSecret,
            ReceiveGoldHandler(activity)
        )
    }
}
