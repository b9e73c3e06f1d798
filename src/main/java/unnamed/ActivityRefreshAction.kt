/*
 * Callback object that re-runs the activity's sign-in check, passing on the given callback with
 * false.
 */
package unnamed

import com.jallenia.videoduoduo.ui.main.MainActivity

class ActivityRefreshAction(private val activity: MainActivity, private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        activity.checkSignIn(callback, false)
    }
}
