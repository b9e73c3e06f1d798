package com.jallenia.videoduoduo.bean

/** One day of the new-user welfare: its points and whether it was received. */
class NewUserWelfareBean {
    var day: Int = 0
    var point: Int = 0
    var received: Boolean = false
    /** 0: not opened yet, 1: opened. */
    var receiveStatus: Int = 0
    var rewardPoint: Int = 0
    /** Minutes of video to watch before it opens. */
    var seeVideoTime: Int = 0
}
