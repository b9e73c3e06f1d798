/*
 * Suspend callback for a login result that saves the user data only on success; any other result
 * is ignored.
 */
package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result

/**
 * 登录结果的回调 - 处理登录成功后的用户信息保存
 * 功能：
 * 1. 登录成功后保存用户信息到LoginStore
 */
class LoginResultHandler : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        if (result is Result.Success<*>) {
            // Unchecked cast: a Success whose data is not a LoginInfoBean throws
            // ClassCastException.
            val loginInfo = result.data as LoginInfoBean
            LoginStore.saveLoginInfo(loginInfo, 1)
        }
    }
}
