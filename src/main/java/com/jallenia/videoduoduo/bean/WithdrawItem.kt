package com.jallenia.videoduoduo.bean

/** One withdraw tier: the points it costs, whether new users may take it, the money paid and its code. */
data class WithdrawItem(
    val point: Int,
    val access: Int,
    val money: String,
    val uniqueCode: String
)
