package com.jallenia.videoduoduo.event

/** Posted when the login state changes: a login (its way), 0 after a WeChat bind, -1 after a logout or refresh. */
class LoginSuccessEvent(val type: Int)
