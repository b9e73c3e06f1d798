package com.jallenia.videoduoduo.bean

/** One spin's result: the slot the backend picked, what it paid, and the wheel state after it. */
class GetLuckBean {
    var index: Int = 0
    var receivePoint: Int = 0
    var receiveMobileFragment: Int = 0
    var point: Int = 0
    var money: String = "0"
    var timeSlot: Int = 0
    var mobileFragment: Int = 0
}
