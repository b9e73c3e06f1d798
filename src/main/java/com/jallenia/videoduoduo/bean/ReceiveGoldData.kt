package com.jallenia.videoduoduo.bean

/**
 * Result of a gold receipt: the balance after it (point, money), the points it gave, the secret
 * that a double request presents, and the state the screens set on it.
 */
class ReceiveGoldData {
    var accountType: Int = 0
    var doublePointSecret: String = ""
    var money: String = ""
    var point: Int = 0
    var receivePoint: Int = 0
    var status: Int = 0

    /** 1: the double button may show. */
    var accessDoublePoint: Int = 0
    /** Set by the screens, never sent. */
    @Transient
    var startAgreement: (() -> Unit)? = null
}
