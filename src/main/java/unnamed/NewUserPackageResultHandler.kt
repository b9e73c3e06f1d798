/*
 * Same steps as the double-point handler, except accountType is fixed at 8 rather than passed in;
 * other results are ignored and skip the callback.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

// 领取新人礼包结果：成功时更新积分信息并回调
suspend fun newUserPackageResultHandler(
    result: Result<ReceiveGoldData>,
    callback: (ReceiveGoldData) -> Unit
) {
    if (result is Result.Success) {
        result.data.accountType = 8
        PointInfoCache.pointInfo.money = result.data.money
        PointInfoCache.pointInfo.point = result.data.point
        callback(result.data)
    }
}
