package unnamed

import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.guagua.GuaGuaViewModel

/*
    Class to load point info
 */
object PointInfoLoader {
    /**
     * On success this updates the shared cache, the view model and AppUtils.counter. Any other
     * result leaves all of them unchanged.
     */
    suspend fun load(viewModel: GuaGuaViewModel, result: Result<PointInfoBean>) {
        when (result) {
            is Result.Success -> {
                PointInfoCache.pointInfo.money = result.data.money
                PointInfoCache.pointInfo.point = result.data.point
                viewModel.pointInfoData.value = result.data!!
                AppUtils.counter = result.data.dailyWithdrawCpmLimit
            }

            else -> {}
        }
    }
}
