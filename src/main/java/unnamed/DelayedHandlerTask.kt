/*
 * Timer task that waits for owner.reportEnabled, then cancels itself and owner's timer and posts
 * AdInitRunnable on owner's handler.
 */
package unnamed

import android.app.Application
import java.util.TimerTask

class DelayedHandlerTask(val owner: InitHelperRunner, val application: Application, val callback: AdListener, val label: String) : TimerTask() {
    override fun run() { if (owner.reportEnabled) { cancel(); owner.timer?.cancel(); owner.uiHandler().postDelayed(AdInitRunnable(owner, application, callback, label), 0L) } }
}
