/*
 * A Timer tick that passes countdown UI work to the activity's main thread.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import java.util.Timer
import java.util.TimerTask

class CountdownTimerTask(
    val activity: AdBaseActivity<*, *>,
    val adState: CountdownState,
    val textView: TextView,
    val subTextView: TextView,
    val layout: ConstraintLayout,
    val imageView: ImageView,
    val timer: Timer
) : TimerTask() {
    /**
     * run executes on the Timer's own thread, so view changes are posted through runOnUiThread;
     * this task and the timer are handed to the UI step as well.
     */
    override fun run() {
        activity.runOnUiThread(CountdownUiUpdate(adState, textView, subTextView, layout, imageView, this, timer))
    }
}
