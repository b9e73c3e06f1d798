package com.jallenia.videoduoduo.bean

/** The tiers already withdrawn and whether the withdraw video points were received. */
class WithdrawRecord {
    val uniqueCodeList: List<String> = arrayListOf()
    val isReceivePoint: Boolean = false
}
