/*
 * Plain mutable holder; its fields stay zero or null until something fills them.
 */
package com.jallenia.videoduoduo.bean

/** The app's server-side settings. */
class AppConfigBean {
    var advertising: Int = 0
    var idiomExtraRewardParams: String? = null
    var idiomDailyLimit: Int = 0
    var nextInsertDelaySeconds: Int = 0
    var nextInfoDelaySeconds: Int = 0
    var newGiftMoney: String? = null
}
