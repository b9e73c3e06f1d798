package unnamed

import com.jallenia.videoduoduo.net.Result

/** SMS code request answer: a sent code runs [onSent] (countdown and focus); a refusal shows its message. */
class SmsCodeResultBlock(private val onSent: () -> Unit) : suspend (Result<Any?>) -> Unit {
    override suspend fun invoke(result: Result<Any?>) {
        when (result) {
            is Result.Success -> onSent()
            is Result.Failure -> ToastHelper.show(result.errorMsg)
            else -> {}
        }
    }
}
