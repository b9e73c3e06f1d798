/*
 * Click handler for a dialog that runs the confirm action and then dismisses the dialog.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.weight.CustomDialog
import kotlin.jvm.internal.Lambda

class DismissClickLambda(
	val onConfirm: () -> Unit,
	val dialog: CustomDialog
) : Lambda<Unit>(1), Function1<View, Unit> {

	override fun invoke(p1: View) {
		// Runs before dismiss, so if onConfirm throws, the dialog stays open.
		onConfirm()
		dialog.dismiss()
	}
}
