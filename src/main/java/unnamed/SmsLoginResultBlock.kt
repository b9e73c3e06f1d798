package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result

/** SMS login answer: a success saves the phone login (type 2, posting LoginSuccessEvent); a refusal shows its message. */
class SmsLoginResultBlock : suspend (Result<LoginInfoBean>) -> Unit {
    override suspend fun invoke(result: Result<LoginInfoBean>) {
        when (result) {
            is Result.Success -> LoginStore.saveLoginInfo(result.data, 2)
            is Result.Failure -> ToastHelper.show(result.errorMsg)
            else -> {}
        }
    }
}
