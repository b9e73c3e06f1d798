/*
 * Dialog callback that logs out through the settings activity's view model.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity

/**
 * 确认对话框点击后执行退出登录
 */
internal class LogoutDialogAction(private val activity: SettingActivity) : Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        activity.viewModel.logout()
    }
}
