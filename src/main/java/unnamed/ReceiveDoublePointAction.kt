/*
 * Handles a point-receive result: on success it tags the data with accountType, copies money and
 * point into the shared PointInfoCache, then calls onReceived.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

class ReceiveDoublePointAction(val accountType: Int, val onReceived: (ReceiveGoldData) -> Unit) : suspend (Result<ReceiveGoldData>) -> Unit {
    override suspend fun invoke(result: Result<ReceiveGoldData>) {
        // Any other result is ignored and onReceived is not called.
        if (result is Result.Success) {
            result.data.accountType = accountType
            PointInfoCache.pointInfo.money = result.data.money
            PointInfoCache.pointInfo.point = result.data.point
            onReceived.invoke(result.data)
        }
    }
}
