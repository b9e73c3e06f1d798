package com.jallenia.videoduoduo.bean

/** The medal hall's three grids: today's challenges, accumulated ones and the newcomer ones. */
class MedalListBean {
    var today: MutableList<MedalBean> = mutableListOf()
    var days: MutableList<MedalBean> = mutableListOf()
    var newCustomer: MutableList<MedalBean> = mutableListOf()
}
