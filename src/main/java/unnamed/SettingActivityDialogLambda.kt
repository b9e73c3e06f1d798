/*
 * Dialog callback that only calls cancelAccount on the SettingActivity's view model.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity
import kotlin.jvm.internal.Lambda

class SettingActivityDialogLambda(private val activity: SettingActivity) :
    Lambda<Unit>(1),
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.viewModel.cancelAccount()
    }
}
