/*
 * On a view click, runs onConfirm first and only then dismisses the CustomDialog; the clicked view
 * is unused.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog

class DialogDismissClickListener(
    private val onConfirm: () -> Unit,
    private val dialog: CustomDialog
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirm()
        dialog.dismiss()
    }
}
