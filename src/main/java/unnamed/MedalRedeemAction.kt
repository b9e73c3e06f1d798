/*
 * Dismisses the dialog, then launches a request to receive double points through the activity's
 * view model.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity

internal class MedalRedeemAction(
    private val dialog: Dialog,
    private val activity: MedalActivity,
    private val data: ReceiveGoldData,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // The first argument makes the request with the data's doublePointSecret; the second wraps
        // a MedalReceiveCallback for this activity.
        activity.viewModel.launch(
            { MedalDoublePointReceiver(data.doublePointSecret).receiveDoublePoint() },
            ReceiveDoublePointAction(0, MedalReceiveCallback(activity)),
        )
    }
}
