/*
 * Calls the user sign-contract endpoint with an empty parameter map and discards the result.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

/**
 * 用户签约
 */
suspend fun yzhUserSignContract() {
    execute {
        val map = HashMap<String, String>()
        api.getYzhApiUserSignContract(map)
    }
}
