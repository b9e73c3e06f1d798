/*
 * Requests the blacklist and attribution flags for the given params, saves them to MMKV and
 * refreshes the SQAdManager ad config on both success and failure. On success it may also
 * reinitialize Gromore with the attribution channel and tell the listener.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.net.failedAndError
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository
import com.google.gson.Gson

/**
 * 获取黑名单ID的suspend处理逻辑
 */
internal suspend fun fetchBlackId(
    adHelper: InitHelperRunner,
    params: HashMap<String, Any?>,
    application: Application,
    listener: AdListener
) {
    AppLogger.log("AdHelperTag", "获取BlackId")
    ReportRepository.getBlackId(params)
        .success { blackBean ->
            MMKVUtil.save("isBlack", blackBean.isBlack.toString())
            // A missing attribution flag is saved as "0" and a missing channel as an empty string,
            // so each key always gets a value.
            MMKVUtil.save("isAscribeUser", blackBean.isAscribeUser ?: "0")
            val ascribeChannel = blackBean.ascribeChannel ?: ""
            MMKVUtil.save("ascribeChannel", ascribeChannel)
            AppLogger.log("AdHelperTag", "获取BlackId成功：" + Gson().toJson(blackBean))
            SQAdManager.updateAdConfig(AdConfigHolder.config.getAdConfig(application))
            val channelCode = adHelper.channelCode
            // All four checks must hold: channel code "004", an attributed user, a non-empty
            // channel, and that channel differing from the current code.
            if ("004" == channelCode && AppPrefs.isAscribeUser() && ascribeChannel.isNotEmpty() && channelCode != ascribeChannel) {
                adHelper.initGromore(application, false, listener, ascribeChannel)
                listener.onAscribeChannel(ascribeChannel)
            }
        }
        .failedAndError {
            AppLogger.log("AdHelperTag", "获取BlackId失败")
            SQAdManager.updateAdConfig(AdConfigHolder.config.getAdConfig(application))
        }
}
