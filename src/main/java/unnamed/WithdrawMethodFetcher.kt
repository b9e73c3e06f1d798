/*
 * Requests the withdrawal method with an empty parameter map and reports the result through
 * callback(success, message, method). If the request throws, a network-error toast is shown on
 * Main and callback is not called. Code 200 passes true, an empty message and the server's method
 * on the caller's dispatcher. Any other code passes false and 3 on Main.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.videoduoduo.model.WithdrawMethod
import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
    Class to fetch withdrawal method
 */
object WithdrawMethodFetcher {
    suspend fun fetch(callback: (Boolean, String, Int) -> Unit){
        var withdrawalMethod: Int
        val data: BaseResponse<WithdrawMethod> = try {
            val hashMap: HashMap<String, String> = HashMap()
            api.getWithdrawMethod(hashMap)
        } catch (t: Throwable) {
            withContext(Dispatchers.Main) {
                ToastHelper.show("请求错误，请检查网络")
            }
            return
        }
        if (data.code == 200) {
            withdrawalMethod = data.data!!.withdrawMethod
            callback.invoke(true, "", withdrawalMethod)
        } else {
            val msg: String = data.msg
            // Handle the error
            if (!TextUtils.isEmpty(msg)) {
                withContext(Dispatchers.Main) {
                    callback.invoke(false, msg, 3)
                }

            } else {
                withContext(Dispatchers.Main) {
                    callback.invoke(false, "请求错误，未知异常", 3)
                }
            }
        }
    }
}
