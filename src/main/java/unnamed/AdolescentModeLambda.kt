/*
 * When invoked, shows the open switch icon for adolescent mode, stores true under
 * "switchAdolescentMode" and shows a toast.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.cszsvideo.everybody.R
import kotlin.jvm.internal.Lambda

class AdolescentModeLambda(
	val activity: RewardSettingActivity
) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		activity.binding.switchAdolescentMode.setImageResource(R.mipmap.icon_switch_open)
		SpStore.put("switchAdolescentMode", true)
		ToastHelper.show("青少年模式已开启")
	}
}
