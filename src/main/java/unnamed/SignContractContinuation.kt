package unnamed

import com.jallenia.videoduoduo.bean.UserSignContractBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only a successful result updates url; a null url is stored as an empty string.
 */
internal suspend fun WithdrawalActivityViewModel.applySignContract(resultData: Result<UserSignContractBean>) {
    if (resultData is Result.Success) {
        withContext(Dispatchers.IO) {
            url = resultData.data.url.orEmpty()
        }
    }
}
