/*
 * Given ReceiveGoldData, shows the get-gold dialog for the activity, wiring
 * ReceiveGoldDialogAction for that data and an empty lambda as the last callback.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class ReceiveGoldHandler(
    private val activity: RewardCenterActivity
) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        DialogUtils.showGetGoldDialog(
            activity,
            data,
            ReceiveGoldDialogAction(activity, data),
            { }
        )
    }
}
