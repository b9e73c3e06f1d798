/*
 * Click handler that opens WithdrawActivity from the fragment and ignores the clicked view.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity

internal class WalletWithdrawClickAction(
    private val fragment: WalletCurrentGoldFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // requireContext throws if the fragment is not attached to a context when clicked.
        fragment.startActivity(Intent(fragment.requireContext(), WithdrawActivity::class.java))
    }
}
