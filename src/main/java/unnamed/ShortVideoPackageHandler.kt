/*
 * Handles a claimed treasure-box reward by hiding the open animation and recording the claim time
 * when nextReceive is false. It then either hides the box or increments the stored circle count
 * and starts a new package request. The stored count sets cycleIndex, which wraps within
 * cycleSize.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

/**
 * 领取宝箱金币的处理Lambda
 */
internal class ShortVideoPackageHandler(private val fragment: ShortVideoFragment) : Function1<LimitReceivePointBean, Unit> {

    /**
     * 处理领取宝箱金币的逻辑
     */
    override fun invoke(bean: LimitReceivePointBean) {
        with(fragment.mDataBinding) {
            lavOpenPackage.visibility = View.GONE
            if (!bean.nextReceive) {
                SpStore.put("last_video_package_received_time", System.currentTimeMillis())
            }

            val packageHidden = fragment.mViewModel.isVideoPackageHidden()
            if (packageHidden) {
                llVideoPackage.visibility = View.GONE
            } else {
                SpStore.put(AppHelper.getCircleCountKey(), currentCycle() + 1)
                // Reads the count just incremented: with 4 stored and cycleSize 3, it becomes 5
                // and cycleIndex is 5 % 3 + 1 = 3, so the index stays in 1..cycleSize.
                fragment.cycleIndex =
                    currentCycle() % fragment.cycleSize + 1
                SpStore.put(AppHelper.getAutoShowCircleRewardKey(), 0)
                fragment.isTaskRunning = false
                fragment.isPackageRequestPending = false
                fragment.launchPackageRequest("领金币")
            }
            fragment.refreshGoldText()
        }
    }

    /** Circles finished so far. */
    private fun currentCycle(): Int = SpStore.get(AppHelper.getCircleCountKey(), 0) as Int
}
