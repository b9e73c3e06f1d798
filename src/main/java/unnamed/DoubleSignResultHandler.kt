/*
 * Handles the result of the doubled sign-in reward claim. On success it sets the data's account
 * type to 1, copies money and points into PointInfoCache, and sets doubleSigned in TaskCenterCache
 * before calling onSuccess. Any other result calls onFailure.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result

/**
 * 签到 双倍领取
 */
class DoubleSignResultHandler(private val onSuccess: (data: ReceiveGoldData) -> Unit,
private val onFailure: () -> Unit) {
    suspend operator fun invoke(result: Any?) {
        when (val r = result as Result<ReceiveGoldData>) {
            is Result.Success -> {
                r.data.accountType = 1
                // 领取成功 刷新金币
                PointInfoCache.pointInfo.money = r.data.money
                PointInfoCache.pointInfo.point = r.data.point
                // 刷新双倍领取
                TaskCenterCache.taskCenter.doubleSigned = 1

                onSuccess(r.data)
            }

            else -> onFailure()
        }
    }
}
