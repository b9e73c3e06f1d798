package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlin.jvm.internal.Lambda

class SelectedCoinProvider(private val activity: WithdrawActivity) :
    Lambda<Int>(0),
    Function0<Int> {
    /**
     * Looks up the view model on every call, so the current selectedCoin is returned.
     */
    override fun invoke(): Int = activity.viewModel.selectedCoin
}
