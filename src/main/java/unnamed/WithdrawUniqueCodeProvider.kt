/*
 * Looks up the uniqueCode of the withdraw item at the activity's currentIndex. It returns null
 * when the view model's item list has no value yet or when that slot is null.
 */
package unnamed

import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import kotlin.jvm.internal.Lambda

class WithdrawUniqueCodeProvider(@JvmField val activity: WithdrawActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val value: ArrayList<WithdrawItem>? = activity.viewModel.withdrawItems.value
        if (value != null) {
            // currentIndex must lie within the list; an out-of-range index throws
            // IndexOutOfBoundsException instead of returning null.
            val item = value[activity.currentIndex]
            if (item != null) {
                return item.uniqueCode
            }
        }
        return null
    }
}
