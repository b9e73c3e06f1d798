/*
 * Builds a MedalReceiveCallback from the adapter item at position, then launches receiveMedal on
 * the activity's view model with medalId and the one-based position + 1.
 */
package unnamed

import com.jallenia.videoduoduo.bean.MedalBean
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity

class ReceiveMedalAction(
    private val adapter: MedalAdapter,
    private val position: Int,
    private val activity: MedalActivity,
    private val medalId: Int
) : () -> Unit {
    override fun invoke() {
        // The item is read before launching, and the cast throws if it is not a MedalBean.
        val bean = adapter.data[position] as MedalBean
        val callback = MedalReceiveCallback(bean, adapter, position, activity)

        activity.viewModel.launch({ receiveMedal(medalId, position + 1) }, ReceiveDoublePointAction(0, callback))
    }
}
