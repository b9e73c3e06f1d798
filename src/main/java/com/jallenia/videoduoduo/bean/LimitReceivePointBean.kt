package com.jallenia.videoduoduo.bean

/** Result of a limited receipt: whether another receipt is open, and the balance after this one. */
class LimitReceivePointBean {
    var nextReceive: Boolean = false
    var pointInfo: ReceiveGoldData = ReceiveGoldData()
}
