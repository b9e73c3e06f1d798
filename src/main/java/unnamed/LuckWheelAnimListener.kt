/*
 * Animator update listener that moves the lucky wheel highlight. On each frame it hides the
 * iv_luck image in the activity's current slot. It then maps the animated integer onto one of
 * eight slots, stores that in selectedIndex and shows the new slot's image.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import com.cszsvideo.everybody.R

/***************     转盘动画监听器    ********************/
class LuckWheelAnimListener(
    private val activity: LuckActivity
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The old slot is hidden before selectedIndex changes, so its highlight does not stay visible.
     * The cast throws if the value is not an Int. For example, 13 gives 13 % 8 = 5, and luckViews
     * needs at least eight entries.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 获取动画的值
        val animatedValue = animation.animatedValue as Int

        // 隐藏当前选中的背景
        activity.luckViews[activity.selectedIndex]
            .findViewById<ImageView>(R.id.iv_luck)
            .visibility = View.GONE

        // 更新选中索引（使用模运算保持在0-7范围内）
        activity.selectedIndex = animatedValue % 8

        // 显示新的选中背景
        activity.luckViews[activity.selectedIndex]
            .findViewById<ImageView>(R.id.iv_luck)
            .visibility = View.VISIBLE
    }
}
