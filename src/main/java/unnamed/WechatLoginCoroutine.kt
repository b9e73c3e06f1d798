package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

class WechatLoginCoroutine(private val authCode: String) {
    /**
     * Sends the authorization code under key "code" to bind WeChat.
     */
    suspend fun invoke() = execute {
        getApi().doBindWechat(
            hashMapOf("code" to authCode)
        )
    }
}
