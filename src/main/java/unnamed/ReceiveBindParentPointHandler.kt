/*
 * Applies a bind-parent reward response. On Success it copies point and money into the current
 * task center value and into PointInfoCache, then calls onSuccess. On Failure it passes errorMsg
 * to onFailure.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel

fun WalletViewModel.receiveBindParentPointHandler(
    result: Result<*>,
    onSuccess: (ReceiveGoldData) -> Unit,
    onFailure: (String) -> Unit,
) {
    if (result is Result.Success) {
        // When the LiveData holds no value, neither cache is updated, but onSuccess still runs.
        taskCenterLiveData.value?.let {
            val data = result.data as ReceiveGoldData
            it.point = data.point
            it.money = data.money
            //将金币总数保存下来
            PointInfoCache.pointInfo.money = data.money
            PointInfoCache.pointInfo.point = data.point
            // Assigning the same mutated object back makes the LiveData notify its observers.
            taskCenterLiveData.value =it
        }
        onSuccess.invoke(result.data as ReceiveGoldData)
    } else if (result is Result.Failure) {
        onFailure.invoke(result.errorMsg)
    }
}
