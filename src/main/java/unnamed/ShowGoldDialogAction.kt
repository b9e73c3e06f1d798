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
        val dismissState = DismissCallbackState(activity, onDone)
        val config = AppUtils.config
        val customDialog = CustomDialog(activity)
        // When isVisibleToUser is false the dialog is never shown but is still stored below.
        if (config.isVisibleToUser) {
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_start_play, null)
            val llOpen = view.findViewById<View>(R.id.ll_open)
            val tvPackageApp = view.findViewById<TextView>(R.id.tv_package_app)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)

            // app_name comes from com.qq.e's R class, not this app's R.
            val format = String.format(activity.getString(R.string.dialog_start_play_app), activity.getString(com.qq.e.R.string.app_name))
            tvPackageApp.text = format
            ivClose.visibility = View.VISIBLE
            AnimationHelper.startAnimation(llOpen)
            // A 2000 ms throttle stops rapid taps from firing twice.
            llOpen.setThrottledClickListener(2000, OpenClickHandler(customDialog))
            customDialog.setOnDismissListener(DialogDismissHandler(dismissState))
            ivClose.setThrottledClickListener(2000, CloseClickHandler(customDialog))
            customDialog.setContentView(view)
            // Back presses cannot cancel it.
            customDialog.setCancelable(false)
            customDialog.show()
        }
        activity.adDialog = customDialog
    }
}
