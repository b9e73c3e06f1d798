package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class LoadWalletAction(
    private val fragment: WalletFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.mViewModel
        // The request runs on the fragment's wallet view model; the points then show in the gold
        // dialog, and a refusal shows the backend's message.
        viewModel.launch({
            execute { api.receiveOtherWithdrawPoint(hashMapOf<String, String>()) }
        }) {
            viewModel.receiveBindParentPointHandler(it, WalletFragmentReceiveGoldLambda(fragment), CheckAccountFailure)
        }
    }
}
