/*
 * Sends an empty parameter map to api.receiveOtherWithdrawPoint through execute and returns
 * execute's result.
 */
package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

/**
 *@description: 操作提现点
 */
suspend fun receiveOtherWithdrawPointCoroutine(): Any? {
    val params = HashMap<String, String>()
    return execute {
        api.receiveOtherWithdrawPoint(params)
    }
}
