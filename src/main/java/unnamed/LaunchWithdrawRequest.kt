/*
 * A no-argument action that starts a withdrawal result query and passes the result to a
 * WithdrawResultHandler.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlinx.coroutines.launch

/**
 * 描述：直接请求提现
 */
class LaunchWithdrawRequest(val activity: WithdrawActivity, val onCancel: (() -> Unit)? = null) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val onWithdrawn = WithdrawResultHandler(activity, onCancel)
        // Runs in viewModelScope, so the query is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { withdrawQueryResult(onWithdrawn::invoke) }
    }
}
