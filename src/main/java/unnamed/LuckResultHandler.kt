/*
 * Applies a draw result to the lucky-wheel activity and then animates the wheel to the winning
 * slot. It writes the prize index into the activity, takes one off both draw counters and copies
 * the time-slot and fragment data. It then runs a two-second ValueAnimator whose update listener
 * turns the wheel. Its other listener runs ReceivePointLambda when the spin finishes.
 */
package unnamed

import android.animation.ValueAnimator
import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import kotlin.jvm.internal.Lambda

/**
 * 获取运气成功后的处理逻辑
 * 功能：
 * 1. 更新抽奖数据
 * 2. 启动转盘动画
 */
class LuckResultHandler(private val activity: LuckActivity) : Lambda<Unit>(1), Function1<GetLuckBean, Unit> {
    override fun invoke(data: GetLuckBean) {
        // Must be set before the animator is built, because the animation end value is computed
        // from selectedIndex.
        activity.selectedIndex = data.index
        
        // 更新抽奖剩余次数
        activity.luckBean!!.todayLeftNumber--
        activity.luckBean!!.remainNumber--
        
        // 更新时段和碎片信息
        activity.luckBean!!.timeSlot = data.timeSlot
        activity.luckBean!!.mobileFragment = data.mobileFragment
        
        // 确保数值不为负数
        if (activity.luckBean!!.todayLeftNumber < 0) {
            // Clamped after the decrement, so a count of 0 stays 0 rather than going to -1.
            activity.luckBean!!.todayLeftNumber = 0
        }
        if (activity.luckBean!!.remainNumber < 0) {
            activity.luckBean!!.remainNumber = 0
        }
        
        // 动画结束后的回调
        val onAnimationEnd = ReceivePointLambda(activity, data)
        
        // 创建转盘动画
        val animator = ValueAnimator.ofInt(activity.turnCount, activity.selectedIndex + activity.spinCount * 8).setDuration(2000)
        
        // The animated value runs from turnCount to selectedIndex + spinCount * 8; for example,
        // turnCount 3, index 5 and spinCount 4 animate from 3 to 37.
        animator.addUpdateListener(LuckWheelAnimListener(activity))
        
        // Receives onAnimationEnd so that point collection happens only after the spin completes.
        animator.addListener(LuckAnimationListener(activity, onAnimationEnd))
        
        animator.start()
    }
}
