/*
 * Zero-argument callable that, when invoked, passes its stored action and false to the activity's
 * checkSignIn.
 */
package unnamed

import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class MainActivityTask(
    @JvmField val activity: MainActivity,
    action: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    val block: () -> Unit = action

    override operator fun invoke() {
        activity.checkSignIn(block, false)
    }
}
