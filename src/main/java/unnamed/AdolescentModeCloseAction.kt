/*
 * Closes adolescent mode: it shows the closed switch icon, stores false under
 * "switchAdolescentMode" and shows a confirmation toast.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import com.cszsvideo.everybody.R

class AdolescentModeCloseAction(
    val fragment: MyFragment,
) : Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            mDataBinding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_close)
            SpStore.put("switchAdolescentMode",false)
            ToastHelper.show("青少年模式已关闭")
        }
    }
}
