/*
 * On success it stores coin as the view model's selectedCoin and ignores error; on failure it only
 * shows error as a toast.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

class WithdrawResultHandler2(
    private val activity: WithdrawActivity,
) : (Boolean, String, Int) -> Unit {
    override fun invoke(
        success: Boolean,
        error: String,
        coin: Int,
    ) {
        if (success) {
            activity.viewModel.selectedCoin = coin
        } else {
            ToastHelper.show(error)
        }
    }
}
