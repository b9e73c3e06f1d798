package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity
import kotlin.jvm.internal.Lambda

/**
 * 领取金币弹窗的入口回调
 * 功能：显示广告并领取金币
 */
class ReceiveGoldDialogAction(
    private val activity: RewardCenterActivity,
    private val data: ReceiveGoldData
) : Lambda<Unit>(1), Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        val adCallback = RewardCenterDoublePointAction(dialog, activity, data)
        // The reward callback captures the dialog, activity and data, and is handed to the ad call.
        AdManager.showAd(activity, false, null, adCallback, null, 58)
    }
}
