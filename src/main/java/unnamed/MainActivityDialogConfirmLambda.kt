/*
 * Dialog callback that dismisses the dialog, then shows an ad for the activity with onConfirm
 * passed as the ad's callback.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class MainActivityDialogConfirmLambda(
    private val activity: MainActivity,
    private val onConfirm: () -> Unit
) : Lambda<Unit>(1), (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        AdManager.showAd(activity = activity, bundle = null, callback = { onConfirm() }, isRegisterBus = false)
    }
}
