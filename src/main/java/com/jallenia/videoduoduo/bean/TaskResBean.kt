package com.jallenia.videoduoduo.bean

import androidx.annotation.Keep

/**
 * Both fields are nullable, so callers must handle a null canWithdraw or msg.
 */
@Keep
data class TaskResBean(
    val canWithdraw: Int?,
    val msg: String?
)
