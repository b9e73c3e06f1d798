package com.jallenia.videoduoduo.event

/** A reward was received; balance views refresh. */
class ReceiveSuccessEvent
