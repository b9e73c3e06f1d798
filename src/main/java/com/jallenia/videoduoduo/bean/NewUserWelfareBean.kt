package com.jallenia.videoduoduo.bean

/** One day of the new-user welfare: its points and whether it was received. */
class NewUserWelfareBean {
    var day: Int = 0
    var point: Int = 0
    var received: Boolean = false
}
