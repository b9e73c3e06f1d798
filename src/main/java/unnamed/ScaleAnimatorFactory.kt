/*
 * Builds two 300 ms decelerating animators that grow a view's scaleX and scaleY from scale to full
 * size. They are returned unstarted, so the caller must run them.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Scale animation factory
 */
class ScaleAnimatorFactory : AnimatorProvider {
    /**
     * Start value for both axes: with 0.5, the view begins at half its width and height and ends
     * at 1.
     */
    val scale: Float = 0.5f
    override fun provideAnimators(view: View): Array<Animator> {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1f)
        animatorX.duration = 300
        animatorX.interpolator = DecelerateInterpolator()

        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        animatorY.duration = 300
        animatorY.interpolator = DecelerateInterpolator()

        return arrayOf(
            animatorX,
            animatorY
        )
    }
}
