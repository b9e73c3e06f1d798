/*
 * Sends the stored secret to the receiveDoublePoint API call, runs that call through execute, and
 * returns execute's result as Any?.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api
import java.util.HashMap

class ReceiveDoublePointRequest(private val secret: String) {
    private class ReceiveRequest(private val map: HashMap<String, String>) {
        suspend fun run() = api.receiveDoublePoint(map)
    }
    suspend fun receiveDoublePoint(): Any? {
        val params = HashMap<String, String>()
        // The secret is the only parameter, sent under the doublePointSecret key.
        params["doublePointSecret"] = secret

        val request = ReceiveRequest(params)

        return execute { request.run() }
    }
}
