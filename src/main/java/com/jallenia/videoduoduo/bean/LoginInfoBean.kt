package com.jallenia.videoduoduo.bean

/** The logged-in user as the backend answers a login. */
class LoginInfoBean {
    var id: Long = 0
    var token: String = ""
    var nickname: String? = null
    var headimgurl: String? = null
    var inviteCode: String? = null
    var mobile: String? = null
    var bindMobile: Int = 0
    var bindWechat: Int = 0
    var point: Int = 0
    /** 1 while the user's rewards are doubled. */
    var startDoublePoint: Int = 0
    var money: Float = 0f
    /** 1 once the user has withdrawn (the new-user tier and the usage gate no longer apply). */
    var hasWithdraw: Int = 0
}
