package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result

/** One-click login answer: a success saves the phone login (type 2), which posts LoginSuccessEvent; a refusal shows its message. */
class OneClickLoginResult : suspend (Result<LoginInfoBean>) -> Unit {
    override suspend fun invoke(result: Result<LoginInfoBean>) {
        if (result is Result.Success) {
            LoginStore.saveLoginInfo(result.data, 2)
        } else if (result is Result.Failure) {
            ToastHelper.show(result.errorMsg)
        }
    }
}
