package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity

/**
 * New-user package, after its reward video: the double dialog closes, the double is claimed with the
 * package's secret and the start-play dialog shows; closing that one goes on with the sign-in and then [callback].
 */
class RewardAdCallback(
    private val activity: MainActivity,
    private val data: ReceiveGoldData,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.signDialog?.dismiss()
        activity.viewModel.launch(
            { MedalDoublePointReceiver(data.doublePointSecret).receiveDoublePoint() },
            ReceiveDoublePointAction(data.accountType, ShowGoldDialogAction(activity, callback)::invoke),
        )
    }
}
