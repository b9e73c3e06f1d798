/*
 * Turns a chest payment result into UI effects, branching on the three Result cases the when
 * expression names.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.earn.viewmodel.RemoveRedViewModel

/** A chest's payment: success goes to goldLiveData and then [onSuccess]; a refusal is toasted. */
class RemoveRedAction(
    private val model: RemoveRedViewModel,
    private val onSuccess: () -> Unit,
) : suspend (Result<ReceiveGoldData>) -> Unit {
    override suspend fun invoke(result: Result<ReceiveGoldData>) {
        when (result) {
            is Result.Success -> {
                // The data is published before onSuccess runs, so observers of goldLiveData
                // already hold it when the callback fires.
                model.goldLiveData.value = result.data
                onSuccess()
            }
            is Result.Failure -> ToastHelper.show(result.errorMsg)
            is Result.Error -> ToastHelper.show(result.t.toString())
        }
    }
}
