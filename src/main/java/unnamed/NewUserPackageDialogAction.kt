/*
 * Runs when the new-user package data arrives. It records the package as received, then builds the
 * dialog for it. If the config reports itself visible, the dialog is inflated with a pulsing open
 * button, a title built from the app name, a close icon and a throttled open click, and is then
 * shown. If not, a bare dialog is created and never shown. In both cases the dialog ends up in
 * activity.signDialog.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.weight.CustomDialog

class NewUserPackageDialogAction(val activity: MainActivity, val onDismiss: () -> Unit) : Function1<ReceiveGoldData, Unit> {

    override fun invoke(data: ReceiveGoldData) {
        // The received flag is stored before any dialog appears, so it stays set even if the user
        // never opens the package.
        SpStore.put("received_new_user_package", java.lang.Boolean.TRUE)
        val openAction = ShowRewardDialogAction(activity, data, onDismiss)
        val closeAction = ActivityRefreshAction(activity, onDismiss)
        val config = AppUtils.config

        val dialog: CustomDialog
        // When this is false, the dialog below is created with no content and is not shown.
        if (!config.isVisibleToUser()) {
            dialog = CustomDialog(activity)
        } else {
            dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(com.cszsvideo.everybody.R.layout.dialog_double_new_user_package, null)
            view.findViewById<View>(com.cszsvideo.everybody.R.id.iv_package)
            val openView = view.findViewById<View>(com.cszsvideo.everybody.R.id.ll_open)
            val closeView = view.findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_close)
            AnimationHelper.startPulse(openView)
            val titleView = view.findViewById<TextView>(com.cszsvideo.everybody.R.id.tv_double_title)
            val format = activity.getString(com.cszsvideo.everybody.R.string.dialog_start_play_app)
            val title = String.format(format, *arrayOf(activity.getString(com.cszsvideo.everybody.R.string.app_name)))
            titleView.setText(title)
            closeView.setOnClickListener(DialogClickListener3(closeAction, dialog))
            // Opening is throttled to 2000 ms, so a quick second tap cannot start
            // ShowRewardDialogAction twice.
            NetworkUtils2.throttleClick(2000L, openView, ViewClickHandler(openAction))
            dialog.setContentView(view)
            // Because the dialog cannot be cancelled, it can only be left through the close icon
            // or the open button.
            dialog.setCancelable(false)
            dialog.show()
        }
        // Assigned on both branches, so signDialog always refers to the latest dialog, even the
        // unshown one.
        activity.signDialog = dialog
    }
}
