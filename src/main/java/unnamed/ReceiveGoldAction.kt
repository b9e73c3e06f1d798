/*
 * Dismisses the dialog, then asks the fragment's view model to double points with data's
 * doublePointSecret, passing a ReceiveGoldCallback built for the fragment.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class ReceiveGoldAction(
    private val dialog: Dialog,
    private val fragment: WalletFragment,
    private val data: ReceiveGoldData
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mViewModel.doublePoint(data.doublePointSecret, ReceiveGoldCallback(fragment))
    }
}
