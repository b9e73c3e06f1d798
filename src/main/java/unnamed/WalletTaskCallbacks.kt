package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/** The invite code was accepted: the bind-parent points show in the gold dialog. */
class CheckAccountSuccess(private val fragment: WalletFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        WalletFragment.showReceiveGoldAd(fragment, data)
    }
}

/** The invite code was refused: the backend's message. */
object CheckAccountFailure : (String) -> Unit {
    override fun invoke(msg: String) {
        ToastHelper.show(msg)
    }
}

/** A doubled payment: the balance refreshes and the gold dialog shows the new total. */
class ReceiveGoldCallback(private val fragment: WalletFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        fragment.refreshPoints()
        fragment.showReceiveGoldDialog(data)
    }
}
