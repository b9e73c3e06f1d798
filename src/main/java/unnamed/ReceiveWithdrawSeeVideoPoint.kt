package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

/**
 * 领取提现视频点
 */
suspend fun receiveWithdrawSeeVideoPoint(params: Any?) = MapBuilder.toMap(Unit).let { map ->
    execute {
        // A fresh HashMap from MapBuilder is built before the api call runs inside execute.
        api.receiveWithdrawSeeVideoPoint(map)
    }
}
