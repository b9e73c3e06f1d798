package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import kotlin.jvm.internal.Lambda

class RewardDialogConfirmLambda(
	val activity: RewardSettingActivity
) : Lambda<Unit>(1), Function1<Dialog, Unit> {

	/**
	 * Ignores the dialog passed in and only forwards the confirmation to the view model.
	 */
	override fun invoke(p1: Dialog) {
		val viewModel = activity.viewModel as SettingViewModel
		viewModel.cancelAccount()
	}
}
