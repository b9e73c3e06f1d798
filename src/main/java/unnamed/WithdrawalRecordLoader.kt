/*
 * Turns a withdrawal-record result into the view model's LiveData. Success posts the returned
 * list, or an empty list if it is null. Any other result posts an empty list, so observers receive
 * a list in both branches.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.RecordBean
import com.jallenia.videoduoduo.bean.WithdrawalRecordBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalRecordActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WithdrawalRecordLoader {

    suspend fun load(
        viewModel: WithdrawalRecordActivityViewModel,
        result: Result<WithdrawalRecordBean>
    ) {
        when (result) {
            is Result.Success -> withContext(Dispatchers.Main) {
                viewModel.withdrawalRecords.postValue(
                    result.data.list ?: arrayListOf()
                )
            }

            else -> {
                // This branch stays on the caller's dispatcher, which postValue permits.
                viewModel.withdrawalRecords.postValue(arrayListOf())
            }
        }
    }
}
