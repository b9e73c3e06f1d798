package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

suspend fun centerInfoCoroutine() = execute {
    val api = getApi()
    // Sends an empty map, so this call adds no request parameters.
    api.centerInfo(
        HashMap<String, String>()
    )
}
