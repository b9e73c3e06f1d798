/*
 * Timer task that formats the activity's remaining time as zero-padded mm:ss and updates the text
 * view on the UI thread.
 */
package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import java.util.TimerTask

class LuckCountdownTimerTask(
	val activity: LuckActivity,
	val timeView: TextView
) : TimerTask() {

	override fun run() {
		// A null bean counts as 0. For example, 125 gives "02:05" and 6000 gives "100:00"; minutes
		// are padded to two digits but never cut.
		val timeSlot = activity.luckBean?.timeSlot ?: 0
		val minutes = (timeSlot / 60).toString().let { if (it.length == 1) "0$it" else it }
		val seconds = (timeSlot % 60).toString().let { if (it.length == 1) "0$it" else it }

		// The timer runs on its own background thread, so changes to the view are posted to the UI
		// thread.
		activity.runOnUiThread {
			if (timeSlot > 0) {
				timeView.text = "$minutes:$seconds"
			} else {
				timeView.text = "开奖中"
			}
		}
	}
}
