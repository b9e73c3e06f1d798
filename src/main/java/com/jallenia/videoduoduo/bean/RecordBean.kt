/*
 * Holds one record as read-only values, where every field is nullable except unique_code and
 * withdrawStatus, which must always be supplied.
 */
package com.jallenia.videoduoduo.bean

import androidx.annotation.Keep

@Keep
data class RecordBean(
    val business_withdraw_id: Int?,
    val create_time: String?,
    val exchange_point: Int?,
    val fail_reason: String?,
    val id: Int?,
    val money: String?,
    val status: Int?,
    val title: String?,
    val money_show: String?,
    val unique_code: String,
    val withdrawStatus: Int
)
