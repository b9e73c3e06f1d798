/*
 * A callback that shows an ad through AdManager, passing a RewardAdCallback that carries the
 * activity, the reward data and the follow-up callback.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity

class ShowRewardDialogAction(
    val activity: MainActivity,
    val data: ReceiveGoldData,
    val callback: () -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AdManager.showAd(activity, true, null, RewardAdCallback(activity, data, callback), null, 58)
    }
}
