/*
 * Pairs a scratch-card countdown with a mutable parameter list, both non-null from construction.
 */
package com.jallenia.videoduoduo.bean

/**
 * 刮刮乐列表
 */
class ScratchCardListBean {
    var scratchCardCountdown: ScratchCardCountdownBean = ScratchCardCountdownBean()
    var scratchCardParams: ArrayList<ScratchCardParamBean> = arrayListOf()
}
