package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel
import kotlin.jvm.internal.Lambda

class RewardDialogConfirmLambda(
	val activity: RewardSettingActivity
) : Lambda<Unit>(1), Function1<View?, Unit> {

	/**
	 * Ignores the clicked view passed in and only forwards the confirmation to the view model.
	 */
	override fun invoke(p1: View?) {
		val viewModel = activity.viewModel as SettingViewModel
		viewModel.cancelAccount()
	}
}
