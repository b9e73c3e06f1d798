/*
 * Requests the withdraw record with an empty parameter map and reports (success, message, data) to
 * the callback.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.videoduoduo.model.WithdrawLogBean
import com.jallenia.videoduoduo.net.api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提现记录
 */
suspend fun withdrawQueryResult(callback: (Boolean, String, WithdrawLogBean?) -> Unit) {
    // A thrown request error skips the callback entirely; only a network toast is shown.
    runCatching {
        api.withdrawQueryResult(HashMap<String, String>())
    }.onSuccess {response ->
        when (response.code) {
            200 -> {
                // Success sends an empty message and calls back without switching to
                // Dispatchers.Main.
                callback.invoke(true, "", response.data)
            }
            else -> {
                val errorMsg = response.msg
                // A null or empty server message falls back to a fixed generic error text.
                if (!TextUtils.isEmpty(errorMsg)) {
                    withContext(Dispatchers.Main) {
                        callback.invoke(false, errorMsg, null)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callback.invoke(false, "请求错误，未知异常", null)
                    }
                }
            }
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            ToastHelper.show("请求错误，请检查网络")
        }
    }
}
