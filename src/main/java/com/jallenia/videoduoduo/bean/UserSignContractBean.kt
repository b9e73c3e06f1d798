package com.jallenia.videoduoduo.bean

/** A page to open: the signing contract or an agreement. */
class UserSignContractBean {
    var url: String = ""
}
