package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class LoadWalletAction(
    private val fragment: WalletFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getWalletViewModel()
        // Both coroutines run on the fragment's wallet view model, and WalletCallback holds the
        // fragment.
        viewModel.launch(
            ReceiveOtherWithdrawPointCoroutine(null),
            FetchWalletJob(viewModel, WalletCallback(fragment), null)
        )
    }
}
