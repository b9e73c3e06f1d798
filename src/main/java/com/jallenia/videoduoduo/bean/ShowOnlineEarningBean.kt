/*
 * Read-only holder for one nullable hasEarn string, kept by @Keep.
 */
package com.jallenia.videoduoduo.bean

import androidx.annotation.Keep

@Keep
data class ShowOnlineEarningBean(
    val hasEarn: String?
)
