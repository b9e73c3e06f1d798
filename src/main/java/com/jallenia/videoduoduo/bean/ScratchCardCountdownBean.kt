package com.jallenia.videoduoduo.bean

/** The scratch-card refresh countdown: whether it runs and its seconds. */
class ScratchCardCountdownBean {
    var countdownStatus: Boolean = false
    var countdown: Long = 0
}
