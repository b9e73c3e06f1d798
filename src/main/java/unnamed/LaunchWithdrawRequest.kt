package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

/**
 * 描述：直接请求提现
 */
class LaunchWithdrawRequest(val activity: WithdrawActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val onWithdrawn = WithdrawResultHandler(activity)
        // Each call starts a new request; repeated calls are not merged here.
        viewModel.launch(WithdrawApplyRequest(null), WithdrawSuccessCallback(onWithdrawn, null))
    }
}
