/*
 * Callable action that records the current time under the float_package_reached_max_time key, then
 * hides three floating views in the reward center activity's bound layout.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import com.cszsvideo.everybody.R

/**
 * 隐藏浮层视图操作
 * 处理隐藏浮层视图并记录达到最大时间的时间戳
 */
class HideFloatViewsAction(private val activity: RewardCenterActivity) : () -> Unit {
    /**
     * Each call overwrites the stored value with the current epoch milliseconds.
     */
    override fun invoke() {
        // 记录到达最大时间的时间戳
        SpStore.put("float_package_reached_max_time", System.currentTimeMillis())
        // 隐藏A, B, C
        activity.mDataBinding.root.findViewById<View>(R.id.rl_float_a).visibility = View.GONE
        activity.mDataBinding.root.findViewById<View>(R.id.rl_float_b).visibility = View.GONE
        activity.mDataBinding.root.findViewById<View>( R.id.rl_float_c).visibility = View.GONE    }
}
