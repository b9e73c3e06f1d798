/*
 * Claims a random float-package reward: picks a base of 1500 up to just under 2000, scales it with
 * AppHelper.scaleByPoints and sends it through the view model.
 */
package unnamed

import com.allen.library.shape.ShapeTextView
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

/**
 * 描述：请求领取奖励
 */
class RewardPointsRequest (
    val activity: RewardCenterActivity,
    val view: ShapeTextView,
) : () -> Unit {
    override fun invoke() {
        // Math.random() lies in [0, 1), so 0.5 gives 1500 + 250 = 1750 before scaling.
        val rewardPoint = AppHelper.scaleByPoints((1500 + Math.random() * 500).toInt(), 6)
        // The same instance goes both to RewardPointClickHandler and to the view-model call.
        val hideFloatViews = HideFloatViewsAction(activity)
        activity.mViewModel.receiveFloatPackagePoint(
            rewardPoint,
            EnumPosition.Other,
            RewardPointClickHandler(view, activity, hideFloatViews),
            hideFloatViews
        )
    }
}
