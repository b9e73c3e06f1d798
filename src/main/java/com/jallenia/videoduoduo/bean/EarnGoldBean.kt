package com.jallenia.videoduoduo.bean

/** A sign-in's reward as the earn page shows it. */
class EarnGoldBean {
    var point: Int = 0
    var money: String = "0"
    var receivePoint: Int = 0
    var doublePointSecret: String = ""
}
