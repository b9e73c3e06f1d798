package com.jallenia.videoduoduo.bean

/**
 * The first six fields must be supplied; the card kind and its code default to a normal card.
 */
data class ScratchCardParamBean(
    var extraRewardRandomInterval: ArrayList<Int>,
    var id: String,
    var img: String,
    var rewardPoint: Int,
    var rewardType: Int,
    var status: Int,
    var scratchCardType: Int = 0,
    var scratchCardCondition: Int = 0,
    var scratchCardHandselType: Int = 0,
    var scratchCardCode: String = "",
)
