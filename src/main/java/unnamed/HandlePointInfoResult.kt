/*
 * On a successful result, stores the point info in the cache, the view model and the daily
 * counter; other results change nothing.
 */
package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel

/**
 * 获取积分信息成功后的处理
 */
internal fun handlePointInfoResult(
    viewModel: WithDrawViewModel,
    result: Result<PointInfoBean>
) {
    if (result !is Result.Success) return
    val pointInfo = result.data
    // The cache and the view model receive the same object.
    PointInfoCache.pointInfo = pointInfo
    viewModel.pointInfo.value = pointInfo
    AppUtils.counter = pointInfo.dailyWithdrawCpmLimit
}
