package com.jallenia.videoduoduo.bean

/**
 * The lucky wheel's state: spins left today, spins ready now, seconds until the next free spin, and the phone
 * fragments collected (of 100).
 */
class LuckBean {
    var todayLeftNumber: Int = 0
    var remainNumber: Int = 0
    @JvmField
    var timeSlot: Int = 0
    var mobileFragment: Int = 0
}
