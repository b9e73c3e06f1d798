package unnamed

import com.jallenia.videoduoduo.bean.TaskResBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel

/**
 * 查询任务完成状态成功后保存结果
 */
internal fun handleTaskResult(
    viewModel: WithdrawalActivityViewModel,
    result: Result<TaskResBean>
) {
    // Failed results keep the previous taskBean rather than clearing it.
    if (result !is Result.Success) return
    viewModel.taskBean = result.data
}
