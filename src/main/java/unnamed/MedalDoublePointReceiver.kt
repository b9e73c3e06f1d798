/*
 * Sends the constructor's secret as the doublePointSecret parameter to api.receiveDoublePoint and
 * returns the outcome as wrapped by execute.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

class MedalDoublePointReceiver(private val secret: String) {

    suspend fun receiveDoublePoint(): Result<ReceiveGoldData> {
        val parms = HashMap<String, String>()
        parms.put("doublePointSecret", secret)
        return execute {
            api.receiveDoublePoint(parms)
        }
    }
}
