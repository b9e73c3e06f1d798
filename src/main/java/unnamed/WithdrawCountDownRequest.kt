/*
 * Requests the withdrawal countdown, sending the oaid, device start time and model as string
 * parameters. The map is built before execute runs the call.
 */
package unnamed

import android.os.Build
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.Result

/**
 * 提现倒计时
 */
suspend fun withdrawCountDownRequest(): Result<Int> {
    val map = HashMap<String, String>()
    map["oaid"] = AppPrefs.getAppOaid()
    map["deviceStartTime"] = AppPrefs.getDeviceStartTime().toString()
    map["model"] = Build.MODEL.toString()
    return execute {
        api.getWithdrawCountDown(map)
    }
}
