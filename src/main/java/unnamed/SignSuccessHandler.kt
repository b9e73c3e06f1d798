/*
 * On a sign result, posts a SignSuccessEvent on the default EventBus, saves the returned
 * double-point secret in SpStore, then hands the data to the activity along with the sign event's
 * startAgreement and isWall flags.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.event.SignEvent
import com.jallenia.videoduoduo.event.SignSuccessEvent
import org.greenrobot.eventbus.EventBus
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class SignSuccessHandler(
    private val activity: RewardCenterActivity,
    private val event: SignEvent
) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(it: ReceiveGoldData) {
        EventBus.getDefault().post(SignSuccessEvent())
        SpStore.put("double_point_secret", it.doublePointSecret)
        activity.receiveGold(it, event.startAgreement, event.isWall)
    }
}
