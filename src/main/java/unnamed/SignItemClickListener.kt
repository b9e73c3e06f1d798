package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

/** A reward-centre sign-in day item: checks today's sign-in (and the double sign). */
class SignItemClickListener(private val activity: RewardCenterActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.checkSignStatus()
    }
}
