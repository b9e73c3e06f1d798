/*
 * Global holder for time-change listeners and the shared TimeChangeBroadcastReceiver instance,
 * which starts out null.
 */
package unnamed

import com.jallenia.videoduoduo.receiver.TimeChangeBroadcastReceiver

object TimeChangeHub {
    var listeners = ArrayList<Listener>()
    var receiver: TimeChangeBroadcastReceiver? = null

    interface Listener {
        fun onTimeSet()
        fun onTimeChanged()
    }
}
