/*
 * Calls the held WithdrawActivity's loadData each time this function is invoked.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

internal class WithdrawLoadAction(
    private val activity: WithdrawActivity
) : () -> Unit {
    override fun invoke() {
        activity.loadData()
    }
}
