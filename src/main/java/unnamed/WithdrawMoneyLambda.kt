/*
 * Returns money of the withdraw item at currentIndex, or null if the list or that item is null.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlin.jvm.internal.Lambda

class WithdrawMoneyLambda(
    @JvmField val activity: WithdrawActivity
) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? {
        return activity.viewModel.withdrawItems.value
            ?.get(activity.currentIndex)?.money
    }
}
