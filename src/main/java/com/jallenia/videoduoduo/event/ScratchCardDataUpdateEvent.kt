package com.jallenia.videoduoduo.event

import com.jallenia.videoduoduo.bean.ScratchCardListBean

/** The scratch-card list was (re)loaded; other pages may show its state. */
class ScratchCardDataUpdateEvent(val scratchCardListBean: ScratchCardListBean)
