package com.jallenia.videoduoduo.bean

/**
 * The selected withdrawal tier as the backend sees it for this user: the gold it needs, the audit state of the
 * last withdrawal ("wait", "waitAudit" or empty) and whether the tier needs the day's task first (1).
 */
class WithdrawalPointBean {
    var point: String? = null
    var showStatus: String? = null
    var isNeedFinishTask: Int = 0
}
