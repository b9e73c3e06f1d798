package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

suspend fun centerInfoCoroutine() = execute {
    val api = com.jallenia.videoduoduo.net.api
    // Sends an empty map, so this call adds no request parameters.
    api.centerInfo(
        HashMap<String, String>()
    )
}
