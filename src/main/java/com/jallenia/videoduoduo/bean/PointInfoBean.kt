package com.jallenia.videoduoduo.bean

/** The user's balance: gold points, money in yuan, points received so far and the daily withdraw limit. */
class PointInfoBean {
    var point: Int = 0
    var money: String = "0.00"
    var receivePoint: Int = 0
    var dailyWithdrawCpmLimit: Int = 0
}
