/*
 * A click listener for the wallet screen that hands its tvFloatB view to handleFloatReceive with
 * the SeeVideo5 position.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class FloatTextClickHandler(val fragment: WalletFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.handleFloatReceive(fragment.mDataBinding.tvFloatB, EnumPosition.SeeVideo5, fragment)
    }
}
