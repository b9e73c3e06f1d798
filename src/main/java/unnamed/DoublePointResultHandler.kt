/*
 * On success, accountType is written into the result object itself and the shared point cache is
 * updated before the callback runs; any other result is ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

// 领取翻倍积分结果：成功时更新积分信息并回调
suspend fun doublePointResultHandler(
    result: Result<ReceiveGoldData>,
    accountType: Int,
    callback: (ReceiveGoldData) -> Unit
) {
    if (result is Result.Success) {
        result.data.accountType = accountType
        PointInfoCache.pointInfo.money = result.data.money
        PointInfoCache.pointInfo.point = result.data.point
        callback(result.data)
    }
}
