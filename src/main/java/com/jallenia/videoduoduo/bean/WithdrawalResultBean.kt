package com.jallenia.videoduoduo.bean

/** The state of the last withdrawal: 1 paid, 2 failed; isNeedApply 1 asks for the real-name form. */
class WithdrawalResultBean {
    var withdrawStatus: Int = 0
    var isNeedApply: Int = 0
    var failReason: String? = null
    var showReason: String? = null
}
