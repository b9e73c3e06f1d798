package com.jallenia.videoduoduo.bean

/**
 * One medal: its reward, its art (grey until reached), the progress it needs and whether it was claimed
 * (receiveStatus 1). button_type 0 sends the user to do the task, 1 claims it.
 */
class MedalBean {
    var id: Int = 0
    var title: String = ""
    var rewardPoint: Int = 0
    var receiveStatus: Int = 0
    var icon: String = ""
    var iconGrey: String = ""
    var maxProgress: Int = 0
    var button_type: Int = 0
}
