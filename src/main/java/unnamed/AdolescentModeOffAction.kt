/*
 * Implements a no-argument function type, so the activity can hand it to anything expecting a
 * plain callback; each call works through the activity's binding.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity
import com.cszsvideo.everybody.R

/**
 * 关闭青少年模式：切换开关图标、保存开关状态并提示
 */
class AdolescentModeOffAction(private val activity: RewardSettingActivity) : () -> Unit {
    override fun invoke() {
        with(activity.binding){
            switchAdolescentMode.setImageResource(R.mipmap.icon_switch_close)
            SpStore.put("switchAdolescentMode",false)
            ToastHelper.show("青少年模式已关闭")
        }
    }
}
