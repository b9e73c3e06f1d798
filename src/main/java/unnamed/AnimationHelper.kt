/*
 * Runs endlessly repeating property animations on views. startRotation and startPulse store their
 * AnimatorSet in animators under the view, and cancelAnimation and cancelAll look sets up there to
 * stop them and drop the entries.
 */
package unnamed

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import java.util.HashMap

object AnimationHelper {
    /**
     * Starting a second stored animation on the same view overwrites its entry.
     */
    val animators = HashMap<View, AnimatorSet>()

    fun startBounce(offset1: Float, offset2: Float, view: View) {
        val animatorSet = AnimatorSet()

        // Each 3000 ms cycle moves the view from 0 to offset1, back to 0, then to offset2 and back
        // to 0 pixels.
        val animator1 = ObjectAnimator.ofFloat(view, "translationY", 0f, offset1, 0f, offset2, 0f)
        animator1.duration = 3000
        animator1.repeatCount = ValueAnimator.INFINITE

        animatorSet.play(animator1)
        animatorSet.start()
    }

    fun startRotation(view: View) {
        val animatorSet = AnimatorSet()
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // Set by onAnimationCancel, which runs before onAnimationEnd when the animator is
                // cancelled, so a cancelled rotation stays stopped.
                var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }
                // With infinite repeats this runs only when the animator is stopped, so only end()
                // without cancel() restarts the set.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // Restart the animation immediately, unless it was cancelled
                    if (!cancelled) animatorSet.start()
                }
            })
        }

        animatorSet.play(animator)
        animatorSet.start()
        animators[view] = animatorSet
    }

    fun cancelAll() {
        // The map is cleared after the loop because removing entries while iterating its keys
        // would throw ConcurrentModificationException.
        animators.keys.forEach { view ->
            val animatorSet = animators[view]
            animatorSet?.cancel()
            view.clearAnimation()
        }
        animators.clear()
    }

    fun cancelAnimation(view: View) {
        if (animators[view] != null) {
            animators[view]?.cancel()
            view.clearAnimation()
            animators.remove(view)
        }
    }

    fun startPulse(view: View) {
        val animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }

        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
        animators[view] = animatorSet
    }
}
