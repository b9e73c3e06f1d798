/*
 * Handles the result of a WeChat bind request. On success, on the main dispatcher, it copies
 * bindWechat into the stored login info and saves it when that info exists, then sets the view
 * model's reloadEvent to true. Any other result is ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.withdrawal.viewmodel.WithdrawalActivityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WechatBindResultBlock(private val viewModel: WithdrawalActivityViewModel) {
    suspend operator fun invoke(result: Any?) {
        when (val r = result as Result<LoginInfoBean>) {
            is Result.Success -> {
                withContext(Dispatchers.Main) {
                    // 已有登录信息时同步微信绑定状态并保存
                    LoginStore.loginInfo?.let {
                        it.bindWechat = r.data.bindWechat
                        LoginStore.saveLoginInfo(it, 0)
                    }
                    viewModel.reloadEvent.value = true
                }
            }

            else -> {}
        }
    }
}
