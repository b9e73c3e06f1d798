package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import kotlin.jvm.internal.Lambda

class RewardDialogConfirmLambda(
	val activity: RewardSettingActivity
) : Lambda<Unit>(1), Function1<View?, Unit> {

	/**
	 * Ignores the clicked view passed in and only forwards the confirmation to the view model.
	 */
	override fun invoke(view: View?) {
		activity.viewModel.cancelAccount()
	}
}
