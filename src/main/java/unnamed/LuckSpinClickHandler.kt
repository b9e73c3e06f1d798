/*
 * Handles taps on the lucky-spin control. It checks that the spin data is loaded and that daily
 * tries remain. It then either starts a draw through the presenter or, with no draw chance left,
 * shows a reward ad that calls GrantLuckChanceAction.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

class LuckSpinClickHandler(
    private val activity: LuckActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val bean = activity.luckBean
        if (bean == null) {
            ToastHelper.show("当前网络不稳定，请重新操作")
        } else if (bean.todayLeftNumber <= 0) {
            ToastHelper.show("次数已用完")
        } else if (!activity.signPending) {
            if (bean.remainNumber > 0) {
                activity.signPending = true
                activity.presenter.turntableDraw(
                    activity,
                    LuckResultHandler(activity),
                    DrawErrorHandler(activity)
                )
            } else {
                // Returns silently when more than 3 daily chances are used and timeSlot is
                // positive, e.g. max 10 with 6 left gives 4 > 3.
                if (activity.maxDailyChances - activity.luckBean!!.todayLeftNumber > 3 &&
                    activity.luckBean!!.timeSlot > 0
                ) {
                    return
                }
                AdManager.showRewardAd(activity, false, null, GrantLuckChanceAction(activity))
            }
        }
    }
}
