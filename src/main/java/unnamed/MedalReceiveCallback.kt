package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.bean.MedalBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.adpater.MedalAdapter
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity

/**
 * A medal's reward arrived. For a claim (bean given): the medal shows 已领取 and the reward dialog offers to double
 * it after a reward video. For the double (activity only): the medal list is reloaded.
 */
class MedalReceiveCallback(
    private val bean: MedalBean?,
    private val adapter: MedalAdapter?,
    private val position: Int,
    private val activity: MedalActivity,
) : (ReceiveGoldData) -> Unit {

    constructor(activity: MedalActivity) : this(null, null, -1, activity)

    override fun invoke(data: ReceiveGoldData) {
        if (bean == null) {
            ToastHelper.show("翻倍领取成功")
            activity.viewModel.getMedalList()
            return
        }
        bean.receiveStatus = 1
        adapter?.notifyItemChanged(position)
        val dialog = Dialog(activity, R.style.CustomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_storm_success_app, null)
        view.findViewById<TextView>(R.id.tv_point).text = "+${data.receivePoint}金币"
        view.findViewById<TextView>(R.id.tv_double).setOnClickListener { MedalDialogHandler(activity, data)(dialog) }
        view.findViewById<android.view.View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }
}
