/*
 * Sets the remaining lottery count to 1, calls the presenter, refreshes the lottery views and
 * shows a toast.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

/**
 * 发放一次抽奖机会并刷新抽奖界面
 */
internal class GrantLuckChanceAction(private val activity: LuckActivity) : Function0<Unit> {
    override fun invoke() {
        // The !! throws if luckBean is null.
        val bean = activity.luckBean!!
        bean.remainNumber = 1
        activity.presenter.getAgainNumber(activity, VideoBeanIgnoreAction)
        LuckActivity.updateLuckUi(activity)
        activity.bindLuckViews()
        ToastHelper.show("抽奖次数已发放")
    }
}
