package unnamed

import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

/**
 * Returns the uniqueCode at activity.currentIndex, null if the list is null, and throws if the
 * index is out of range.
 */
class WithdrawUniqueCodeSupplier(val activity: WithdrawActivity) : Function0<String?> { override fun invoke(): String? { val value: ArrayList<WithdrawItem>? = activity.viewModel.withdrawItems.value; return value?.get(activity.currentIndex)?.uniqueCode } }
