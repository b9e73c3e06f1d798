/*
 * Assigning value calls setValue rather than postValue, so this must run on the main thread; other
 * results leave the LiveData unchanged.
 */
package unnamed

import com.jallenia.videoduoduo.bean.NewUserWelfareBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel

// 新手福利信息结果：成功时写入 LiveData
suspend fun newUserWelfareResultHandler(result: Result<List<NewUserWelfareBean>>, model: WalletViewModel) {
    if (result is Result.Success) {
        model.newUserWelfareLiveData.value = result.data
    }
}
