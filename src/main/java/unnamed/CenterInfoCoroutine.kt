/*
 * Calls api.centerInfo with an empty parameter map inside execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

suspend fun centerInfoCoroutine() = execute {
    api.centerInfo(
        HashMap<String, String>()
    )
}
