/*
 * A no-argument callback that asks the wallet view model to receive the given daily task on behalf
 * of the fragment.
 */
package unnamed

import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel
import kotlin.jvm.internal.Lambda

class ReceiveDailyTaskAction(
    val fragment: WalletFragment,
    val task: TaskCenterData.PointDailyTask
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The result goes to a WalletFragmentReceiveGoldLambda bound to the same fragment.
        WalletViewModel.receiveDailyTask(fragment.mViewModel, task, WalletFragmentReceiveGoldLambda(fragment))
    }
}
