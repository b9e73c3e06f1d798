/*
 * Handles received gold data by showing the withdraw activity's receive-gold dialog, with a
 * WithdrawLoadAction bound to that same activity.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawGoldCallback(private val activity: WithdrawActivity): (ReceiveGoldData) -> Unit {

    override fun invoke(receiveGoldData: ReceiveGoldData) {
        activity.showReceiveGoldDialog(receiveGoldData, WithdrawLoadAction(activity))
    }

}
