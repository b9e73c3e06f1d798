/*
 * Each time it is invoked, forwards the received gold data together with the held wallet fragment
 * to WalletFragment.showReceiveGoldAd.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class ReceiveGoldHandler2(
    private val fragment: WalletFragment
) : UnaryCallback<ReceiveGoldData, Unit> {
    override fun invoke(coinData: ReceiveGoldData) {
        WalletFragment.showReceiveGoldAd(fragment, coinData)
    }
}
