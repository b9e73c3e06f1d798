/*
 * Fetches the ad-switch settings from the server and caches every field as a string in MMKV, where
 * the ad config later reads them. The request sends the app OAID, the last saved businessId and,
 * only for channel code "004", the pending channel. On failure or error, fixed non-black defaults
 * are saved instead. Both paths set reportEnabled to true.
 */
package unnamed

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.net.failedAndError
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository

suspend fun InitHelperRunner.getAppConfig() {
    //初始化广告配置信息
    val map = HashMap<String, Any>()
    map["oaid"] = AppPrefs.getAppOaid()
    // as? yields null for a missing or non-String value, which is then sent as "".
    val businessId = MMKVUtil.get("businessId", "") as? String
    map["businessId"] = businessId ?: ""
    if (this.channelCode == "004") {
        map["huaweiChannelRef"] = this.pendingChannel ?: ""
    }
    ReportRepository.getAdSwitchV4(map).success { data ->
        //黑用户
        MMKVUtil.save("businessId", "${data.businessId}")
        MMKVUtil.save("blackType", "${data.blackType}")
        MMKVUtil.save("isBlack", "${data.isBlack}")
        MMKVUtil.save("compliantAdInit", "${data.compliantAdInit}")
        MMKVUtil.save("isCompliant", "${data.isCompliant}")
        MMKVUtil.save("isAscribeUser", data.isAscribeUser ?: "0")
        MMKVUtil.save("ascribeChannel", data.ascribeChannel ?: "")
        this.reportEnabled = true
    }.failedAndError {
        // ascribeChannel is not written here, so any value saved by an earlier success remains.
        MMKVUtil.save("businessId", "")
        MMKVUtil.save("blackType", "0") // 非黑用户
        MMKVUtil.save("isBlack", "0") // 非黑用户
        MMKVUtil.save("compliantAdInit", "1")
        MMKVUtil.save("isCompliant", "0")
        MMKVUtil.save("isAscribeUser", "0")
        this.reportEnabled = true
    }
}
