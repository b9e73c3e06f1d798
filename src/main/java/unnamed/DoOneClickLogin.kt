/*
 * Wraps the access token in a map under accessToken, sends it through execute, and returns
 * whatever execute yields.
 */
package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

suspend fun doOneClickLogin(accessToken: String) = HashMap<String, String>().let { map ->
    map.put("accessToken", accessToken)
    execute {
        api.doOneClickLogin(map)
    }
}
