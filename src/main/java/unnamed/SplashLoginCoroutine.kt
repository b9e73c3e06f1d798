/*
 * On a Success result, saves its data as LoginInfoBean and calls onSuccess; any other result calls
 * onFailure.
 */
package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result

fun splashLoginCoroutine(value: Result<*>, onSuccess: () -> Unit, onFailure: () -> Unit) {
    if (value is Result.Success<*>) {
        LoginStore.saveLoginInfo(value.data as LoginInfoBean)
        onSuccess.invoke()
    } else {
        onFailure.invoke()
    }
}
