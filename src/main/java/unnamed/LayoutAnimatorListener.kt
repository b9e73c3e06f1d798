package unnamed

import android.animation.Animator
import android.widget.LinearLayout

/**
 * 自定义动画监听器
 */
class LayoutAnimatorListener(private val target: LinearLayout) : Animator.AnimatorListener {
    /**
     * Posts ShowViewRunnable (shows target) 200 ms after start; end, cancel and repeat do nothing.
     */
    override fun onAnimationStart(animation: Animator) {
        // 动画开始时的逻辑
        target.postDelayed(ShowViewRunnable(2, target), 200)
    }
    
    override fun onAnimationEnd(animation: Animator) {
    }
    
    override fun onAnimationCancel(animation: Animator) {
    }
    
    override fun onAnimationRepeat(animation: Animator) {
    }
}
