package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

/**
 * 描述：直接请求提现
 */
class LaunchWithdrawRequest(val activity: WithdrawActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val onWithdrawn = WithdrawResultHandler(activity, null)
        // Each call starts a new request; repeated calls are not merged here.
        viewModel.launch({ execute { api.withdrawQueryResult(hashMapOf<String, String>()) } }) {
            when (it) {
                is Result.Success -> onWithdrawn(true, "", it.data)
                is Result.Failure -> onWithdrawn(false, it.errorMsg, null)
                is Result.Error -> ToastHelper.show("请求错误，请检查网络")
            }
        }
    }
}
