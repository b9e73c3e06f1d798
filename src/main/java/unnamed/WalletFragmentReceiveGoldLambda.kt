/*
 * Callback that hands its ReceiveGoldData and the captured WalletFragment to
 * WalletFragment.showReceiveGoldAd.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import kotlin.jvm.internal.Lambda

class WalletFragmentReceiveGoldLambda(private val fragment: WalletFragment) :
    Lambda<Unit>(1),
    (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        WalletFragment.showReceiveGoldAd(fragment, data)
    }
}
