/*
 * Each click builds and shows a new dialog whose text reads the activity's daily and free chance
 * counts at that moment; its button only closes it.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

/** The wheel's rule icon: the rules in a dialog. */
class RuleClickHandler(private val activity: LuckActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        AlertDialog.Builder(activity)
            .setTitle("活动规则")
            .setMessage("每天可抽奖${activity.maxDailyChances}次，前${activity.freeChanceLimit}次免费，之后每观看一次视频可获得一次抽奖机会。")
            .setPositiveButton("知道了", null)
            .show()
    }
}
