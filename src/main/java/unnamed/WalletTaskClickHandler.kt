/*
 * Handles child clicks on daily task items in the wallet task list and branches on task.type. Type
 * 1 opens MedalActivity with the double-sign state. Type 2 shows a reward ad while the task is
 * unfinished. Type 3 opens a non-cancellable dialog for entering an invite code. Type 4 either
 * shares an invite page through WXWrapper's api or, once received, shows a reward ad that reloads
 * the wallet. Any other type does nothing. The fragment passed in must be a WalletFragment, and
 * each adapter item must be a PointDailyTask, or the casts throw.
 */
package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.videoduoduo.App
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.util.WXWrapper
import com.jallenia.videoduoduo.weight.CustomDialog
import com.permissionx.guolindev.request.InvisibleFragment
import com.cszsvideo.everybody.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

class WalletTaskClickHandler(val fragment: Fragment) : OnItemChildClickListener, ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) { fragment as InvisibleFragment; result as ActivityResult? }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val wallet = fragment as WalletFragment
        val item = adapter.data[position]
        val task = item as TaskCenterData.PointDailyTask
        val type = task.type

        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    // An unreceived type 4 task sends a share request; a received one falls
                    // through to the reward ad further down.
                    if (type == 4 && !task.received) {
                        val context = wallet.requireContext()
                        val wrapper = WXWrapper(context)
                        val userId = LoginStore.userId
                        // The user's id goes through MessageBuilder.encodeId and is appended as
                        // the aliasCode query value.
                        val url = StringBuilder("https://invite.example/appDetail?appId=96&aliasCode=").append(MessageBuilder.encodeId(userId)).toString()
                        val appName = wallet.requireContext().resources.getString(R.string.app_name)
                        val webpage = WXWebpageObject()
                        webpage.webpageUrl = url
                        val message = WXMediaMessage(webpage)
                        message.title = appName
                        message.description = "邀请好友得金币"
                        try {
                            // Any failure while decoding or compressing is caught, which leaves
                            // thumbData unset while the share request below is still sent.
                            val appContext = App.instance
                            val bitmap = BitmapFactory.decodeResource(appContext.resources, com.cszsvideo.everybody.R.mipmap.icon_app_logo)
                            // lower the JPEG quality until the thumbnail fits in 32 KB
                            var quality = 100
                            var bytes = WXWrapper.compressBitmap(bitmap, 100)
                            // Tracing the loop: quality falls by 10 (90, 80 … 10), then by 1 (9 …
                            // 1). At 0 it breaks, keeping the quality 1 bytes even if they are
                            // still over 32768.
                            while (bytes.size > 32768) { if (quality > 10) quality -= 10 else quality--; if (quality <= 0) break; bytes = WXWrapper.compressBitmap(bitmap, quality) }
                            message.thumbData = bytes
                            bitmap.recycle()
                        } catch (e: Exception) { e.printStackTrace() }
                        val req = SendMessageToWX.Req()
                        // The current time in milliseconds serves as the transaction id, so
                        // requests sent within the same millisecond share one id.
                        req.transaction = System.currentTimeMillis().toString()
                        req.message = message
                        // Scene 0 is passed unchanged to the request.
                        req.scene = 0
                        wrapper.api.sendReq(req)
                    } else if (type == 4) {
                        wallet.showRewardAd(LoadWalletAction(wallet), false)
                    }
                } else {
                    // Type 3 builds the invite code dialog. WalletInputAction gets the entered
                    // code, EmptyInputToastAction handles empty input, and EmptyAction runs on
                    // cancel.
                    val activity = wallet.requireActivity()
                    val onCancel = EmptyAction
                    val onEmpty = EmptyInputToastAction
                    val onConfirm = WalletInputAction(wallet)
                    val dialog = CustomDialog(activity)
                    val rootView = LayoutInflater.from(activity).inflate(com.cszsvideo.everybody.R.layout.dialog_input_common, null)
                    val titleView = rootView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                    val inputView = rootView.findViewById<TextView>(com.cszsvideo.everybody.R.id.edit_input)
                    val cancelView = rootView.findViewById<TextView>(com.cszsvideo.everybody.R.id.tv_not_allow)
                    val submitView = rootView.findViewById<TextView>(com.cszsvideo.everybody.R.id.tv_allow)
                    val closeView = rootView.findViewById<ImageView>(com.cszsvideo.everybody.R.id.iv_close)
                    dialog.setContentView(rootView)
                    titleView.setText("填写邀请码")
                    cancelView.setText("取消")
                    cancelView.setOnClickListener(CloseCallbackClick(dialog, onCancel, 1))
                    // The cancel button is hidden, leaving the close icon as the visible way out.
                    cancelView.setVisibility(View.GONE)
                    closeView.setVisibility(View.VISIBLE)
                    closeView.setOnClickListener(CloseCallbackClick(dialog, onCancel, 2))
                    submitView.setText("提交")
                    // InputConfirmClickListener reads inputView and chooses between onConfirm and
                    // onEmpty, and it is handed the dialog as well.
                    submitView.setOnClickListener(InputConfirmClickListener(inputView, onConfirm, dialog, onEmpty))
                    inputView.setHint("输入邀请码")
                    dialog.setOnShowListener(ShowListener(dialog, 1))
                    dialog.setCancelable(false)
                    // With both cancel paths turned off, only the close icon or submit can leave
                    // the dialog.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            } else if (task.completeNumber < task.total) {
                // The ad runs only while the task is incomplete. For example, 3 of 5 shows it,
                // while 5 of 5 does nothing.
                wallet.showRewardAd(ReceiveDailyTaskAction(wallet, task), true)
            }
        } else {
            val activity = wallet.requireActivity()
            val intent = Intent(activity, MedalActivity::class.java)
            val value = wallet.mViewModel.taskCenterLiveData.value
            // The flag is true only when the live data is loaded and doubleSigned equals 1; a null
            // value gives false.
            intent.putExtra("isDoubleSigned", if (value != null && value.doubleSigned == 1) true else false)
            wallet.startActivity(intent)
        }
    }
}
