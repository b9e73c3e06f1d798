package unnamed

import com.jallenia.videoduoduo.bean.StormBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.earn.viewmodel.RemoveRedViewModel

class RemoveRedProgressCollector(
    private val viewModel: RemoveRedViewModel,
    private val result: Result<*>,
) {
    fun collect() {
        if (result is Result.Success<*>) {
            // Only Success updates the opened-chest progress (stormLiveData); `!!` throws if its data is null.
            viewModel.stormLiveData.value = result.data!! as StormBean
        }
    }
}
