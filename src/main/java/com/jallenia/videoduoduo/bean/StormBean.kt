package com.jallenia.videoduoduo.bean

/** The red-packet storm: how many of today's chests are already opened (0 to 5). */
class StormBean {
    var continuityNumber: Int = 0
}
