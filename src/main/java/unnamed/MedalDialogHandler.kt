/*
 * A function object taking a dialog. It shows an ad through AdManager without a loading dialog and
 * passes a MedalRedeemAction built from the dialog, activity and data as onRewardVerify.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MedalActivity

/*
    Class to handle medal dialog
 */
class MedalDialogHandler(
    private val activity: MedalActivity,
    private val data: ReceiveGoldData
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        AdManager.showAd(
            activity = activity,
            isShowLoadingDialog = false,
            onRewardVerify = MedalRedeemAction(dialog, activity, data),
        )
    }
}
