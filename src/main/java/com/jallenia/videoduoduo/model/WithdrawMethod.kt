package com.jallenia.videoduoduo.model

/** How withdrawals are paid out. */
class WithdrawMethod {
    var withdrawMethod: Int = 0
}
