/*
 * A (View) -> Unit click handler that shows the WALLET_GOLD ad with closeActivity set to true.
 */
package unnamed

import android.view.View

import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletCurrentGoldFragment

/**
 * 钱包当前金币页面的点击行为
 */
class WalletGoldClickAction(private val fragment: WalletCurrentGoldFragment) : (View) -> Unit{
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is detached, and the cast throws if the host
        // activity is not an AdBaseActivity.
        AdManager.showAd(
            activity = fragment.requireActivity() as AdBaseActivity<*, *>,
            closeActivity = true,
            adPosition = AdPosition.WALLET_GOLD
        )
    }
}
