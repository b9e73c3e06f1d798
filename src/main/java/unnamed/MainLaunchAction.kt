/*
 * Dismisses any new-user dialog, then fetches the new-user package through the view model and
 * passes the result to newUserPackageResultHandler with a NewUserPackageDialogAction carrying
 * onComplete.
 */
package unnamed

import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class MainLaunchAction(
    @JvmField val activity: MainActivity,
    @JvmField val onComplete: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.newUserDialog?.dismiss()
        activity.viewModel.launch({ fetchNewUserPackage() },
            { newUserPackageResultHandler(it, NewUserPackageDialogAction(activity, onComplete)) }
        )
    }
}
