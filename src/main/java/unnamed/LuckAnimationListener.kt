package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

/** The wheel stopped on its slot: the next spin starts from it, then [onEnd] pays out. */
class LuckAnimationListener(
    private val activity: LuckActivity,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.turnCount = activity.selectedIndex
        onEnd()
    }
}
