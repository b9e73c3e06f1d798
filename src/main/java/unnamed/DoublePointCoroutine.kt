/*
 * As a suspending call, sends the stored secret under the key doublePointSecret to
 * api.receiveDoublePoint, with the request wrapped in execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

class DoublePointCoroutine(private val secret: String) {
    suspend fun invoke() =
        execute {
            api.receiveDoublePoint(
                hashMapOf("doublePointSecret" to secret)
            )
        }
}
