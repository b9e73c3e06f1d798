/*
 * Hides the wallet screen's three floating views when invoked and records when this happened. The
 * current time is stored under a preferences key first, and then each view is looked up in the
 * fragment's binding root and set to GONE.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.cszsvideo.everybody.R
import kotlin.jvm.internal.Lambda

/**
 * 隐藏所有浮动视图的回调
 * 功能：记录时间戳到SpStore，隐藏R.id.rl_float_a、b、c三个视图
 */
class HideFloatViewsAction2(private val fragment: WalletFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The key is written before any view lookup, so the timestamp is saved even if a lookup
        // below fails.
        SpStore.put("float_package_reached_max_time", System.currentTimeMillis())
        fragment.mDataBinding.root.findViewById<View>(R.id.rl_float_a).visibility = View.GONE
        fragment.mDataBinding.root.findViewById<View>(R.id.rl_float_b).visibility = View.GONE
        fragment.mDataBinding.root.findViewById<View>(R.id.rl_float_c).visibility = View.GONE
    }
}
