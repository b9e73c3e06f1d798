package com.jallenia.videoduoduo.event

import com.jallenia.videoduoduo.bean.EarnGoldBean

/** The earn page should load its data again; after a sign-in it carries the sign-in's result. */
class InitEarnPageEvent {
    var earnGoldBean: EarnGoldBean? = null
}
