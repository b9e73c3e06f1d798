package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class RewardCenterDismissAction(
    @JvmField val dialog: Dialog?,
    @JvmField val activity: RewardCenterActivity,
    @JvmField val onSuccess: Function0<Unit>,
    @JvmField val onFailure: Function0<Unit>?
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The dialog is dismissed before the request starts. A paid double posts DoubleSignSuccessEvent
     * and runs onSuccess; a refused one runs onFailure.
     */
    override fun invoke() {
        this.dialog?.dismiss()
        activity.viewModel.launch({
            execute { api.receiveDoubleSignPoint(hashMapOf<String, String>()) }
        }, {
            DoubleSignResultHandler({
                EventBus.getDefault().post(DoubleSignSuccessEvent())
                onSuccess()
            }, { onFailure?.invoke() })(it)
        })
    }
}
