/*
 * Suspend request that builds a parameter map and sends the double sign-in reward claim through
 * execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

/**
 * 领取双签奖励
 * 功能：调用API领取双签奖励
 */
class ReceiveDoubleSignPointRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val paramMap = MapBuilder.toMap(Unit)
        return execute { api.receiveDoubleSignPoint(paramMap) }
    }
}
