package unnamed

import android.animation.Animator
import android.view.View

/**
 * Implementations return the animators to play on the given view.
 */
interface AnimatorProvider {
    /**
     * @param view 要添加附加动画的目标视图.
     * @return 返回在给定视图中播放的动画.
     */
    fun provideAnimators(view: View): Array<Animator>
}
