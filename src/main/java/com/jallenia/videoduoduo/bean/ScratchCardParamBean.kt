package com.jallenia.videoduoduo.bean

/**
 * Every field must be supplied; unlike ScratchCardListBean, nothing has a default.
 */
data class ScratchCardParamBean(
    var extraRewardRandomInterval: ArrayList<Int>,
    var id: String,
    var img: String,
    var rewardPoint: Int,
    var rewardType: Int,
    var status: Int,
)
