/*
 * Handles a limited-point claim from one of three floating buttons. It records the claim time and
 * a 600-second cooldown under that button's preference keys, and shows the cooldown on the button.
 * It then opens the get-gold dialog with the bean's pointInfo and calls onReceived only when
 * nextReceive is false.
 */
package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class RewardPointClickHandler(
    private val textView: TextView,
    private val activity: RewardCenterActivity,
    private val onReceived: () -> Unit
) : (LimitReceivePointBean) -> Unit {
    override fun invoke(bean: LimitReceivePointBean) {
        val cooldownSeconds = 600L
        // Each branch matches by equals against one of the three binding views. Any other TextView
        // stores nothing but still gets the text and the dialog below.
        when (textView) {
            activity.binding.tvFloatA -> {
                SpStore.put("float_package_last_receive_time_a", System.currentTimeMillis())
                SpStore.put("float_package_cool_down_time_a", cooldownSeconds)
            }
            activity.binding.tvFloatB -> {
                SpStore.put("float_package_last_receive_time_b", System.currentTimeMillis())
                SpStore.put("float_package_cool_down_time_b", cooldownSeconds)
            }
            activity.binding.tvFloatC -> {
                SpStore.put("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c", System.currentTimeMillis())
                SpStore.put("float_package_cool_down_time_c", cooldownSeconds)
            }
        }
        textView.text = "看视频${TimeUtils.formatDuration(cooldownSeconds)}"
        val gold = bean.pointInfo
        DialogUtils.showGetGoldDialog(
            activity,
            gold,
            ReceiveGoldDialogAction(activity, gold),
            { }
        )
        if (!bean.nextReceive) {
            onReceived()
        }
    }
}
