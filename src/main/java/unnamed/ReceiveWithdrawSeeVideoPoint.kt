package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

/**
 * 领取提现视频点
 */
suspend fun receiveWithdrawSeeVideoPoint(params: Any?) = params.toHashMap().let { map ->
    execute {
        // Params become a HashMap before the api call runs inside execute.
        api.receiveWithdrawSeeVideoPoint(map)
    }
}
