/*
 * Requests the withdraw agreement with an empty parameter map, then reports (true, url) on code
 * 200, and otherwise, including on any exception, (false, "").
 */
package unnamed

import com.jallenia.videoduoduo.net.api

suspend fun fetchWithdrawAgreement(callback: (Boolean, String) -> Unit) {
    runCatching {
        api.withdrawAgreement(HashMap<String, String>())
    }.onSuccess {
        if (it.code == 200) {
            callback(true, it.data.url)
        } else {
            callback(false, "")
        }
    }.onFailure {
        callback(false, "")
    }
}
