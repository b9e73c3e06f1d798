/*
 * Runs after gold is received and builds a CustomDialog. Only when config.isVisibleToUser() is
 * true does it inflate the start-play layout into the dialog, wire up the close handling and show
 * it. In either case the dialog is stored in activity.adDialog, so a dialog is recorded even when
 * it was never shown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import com.cszsvideo.everybody.R

/** 领取金币后，按配置显示开始播放弹窗 */
internal class ShowGoldDialogAction(
    private val activity: MainActivity,
    private val onDone: () -> Unit,
) : UnaryCallback<ReceiveGoldData, Unit> {
    override fun invoke(receivedData: ReceiveGoldData) {
        // Dismissing the dialog runs this action, which is built from the activity and onDone.
        val dismissState = ActivityRefreshAction(activity, onDone)
        val config = AppUtils.config
        val customDialog = CustomDialog(activity)
        if (config.isVisibleToUser()) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_start_play, null)
            val llOpen = view.findViewById<View>(R.id.ll_open)
            val tvPackageApp = view.findViewById<TextView>(R.id.tv_package_app)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)

            // Fills the dialog_start_play_app format string with the app name.
            val format = String.format(activity.getString(R.string.dialog_start_play_app), activity.getString(R.string.app_name))
            tvPackageApp.text = format
            ivClose.visibility = View.VISIBLE
            AnimationHelper.startPulse(llOpen)
            // Both taps only dismiss the dialog, and the follow-up work runs from the dismiss
            // listener.
            NetworkUtils2.throttleClick(2000L, llOpen) { customDialog.dismiss() }
            customDialog.setOnDismissListener { dismissState() }
            NetworkUtils2.throttleClick(2000L, ivClose) { customDialog.dismiss() }
            customDialog.setContentView(view)
            // The back key cannot cancel this dialog.
            customDialog.setCancelable(false)
            customDialog.show()
        }
        // Stored even when nothing was shown because the config check failed.
        activity.adDialog = customDialog
    }
}
