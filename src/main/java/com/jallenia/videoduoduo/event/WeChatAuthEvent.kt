package com.jallenia.videoduoduo.event

/** Posted by the WeChat entry screen with the code of a granted auth request; type 1 is a login/bind. */
class WeChatAuthEvent(val code: String, val type: Int)
