package com.jallenia.videoduoduo.model

/** The user's last withdrawal: 0 in progress, 1 paid, 2 failed; retryStatus 2 asks for certification. */
class WithdrawLogBean {
    var id: Long = 0
    var withdrawStatus: Int = 0
    var retryStatus: Int = 0
    var withdrawMoney: String? = null
    var realName: String? = null
    var mobile: String? = null
    var idCardNo: String? = null
    var applyFailReason: String? = null
    var failReason: String? = null
}
