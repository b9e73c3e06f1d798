/*
 * Turns adolescent mode on from MyFragment: shows the open switch icon, stores the
 * "switchAdolescentMode" flag as true, and confirms with a toast.
 */
package unnamed

import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment

class AdolescentModeOnAction(
    private val fragment: MyFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.adolescentModeSwitch.setImageResource(com.cszsvideo.everybody.R.mipmap.icon_switch_open)
        SpStore.put("switchAdolescentMode", true)
        ToastHelper.show("青少年模式已开启")
    }
}
