/*
 * As a suspending call, sends the authorization code under the key code to api.doBindWechat,
 * wrapped in execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

class WechatLoginCoroutine(private val authCode: String) {
    suspend fun invoke() = execute {
        api.doBindWechat(
            hashMapOf("code" to authCode)
        )
    }
}
