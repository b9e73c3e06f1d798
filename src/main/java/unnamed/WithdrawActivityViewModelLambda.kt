package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlin.jvm.internal.Lambda

class WithdrawActivityViewModelLambda(private val activity: WithdrawActivity) :
    Lambda<Any?>(0),
    Function0<Any?> {
    /**
     * Looks up the view model on every call, so the current resultData is returned.
     */
    override fun invoke(): Any? = activity.viewModel.resultData
}
