/*
 * Click handler that first dismisses the given CustomDialog and then passes the code 2 and that
 * dialog to the callback.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog

class DialogDismissAction(
    private val dialog: CustomDialog,
    private val callback: Function2<Int, Dialog, Unit>
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
        callback.invoke(2, dialog)
    }
}
