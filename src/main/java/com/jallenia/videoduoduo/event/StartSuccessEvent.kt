package com.jallenia.videoduoduo.event

/** Posted when the content SDK has started; [result] is whether it did. */
class StartSuccessEvent(val result: Boolean)
