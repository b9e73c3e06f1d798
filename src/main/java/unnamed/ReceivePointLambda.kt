/*
 * Clears the activity's pending-sign flag, then shows the receive-point dialog with the bean's
 * values and a callback bound to the activity.
 */
package unnamed

import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import kotlin.jvm.internal.Lambda

class ReceivePointLambda(
	val activity: LuckActivity,
	val bean: GetLuckBean
) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		activity.signPending = false
		activity.presenter.showReceivePoint(
			activity,
			bean.receivePoint,
			bean.point,
			bean.money.toFloat(),
			bean.receiveMobileFragment,
			ReceivePointCallback(activity)
		)
	}
}
