package com.jallenia.videoduoduo.bean

/** A withdrawal tier: money, "once" or "daily", whether taken ("1") or for new users ("1"). */
class WithdrawalListBean {
    var money: String? = null
    var type: String? = null
    var isGet: String? = null
    var isNewUser: String? = null
    var uniqueCode: String? = null
    var isSelected: Boolean = false
}
