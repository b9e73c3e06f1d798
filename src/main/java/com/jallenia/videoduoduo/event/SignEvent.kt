package com.jallenia.videoduoduo.event

/** Asks the main screen for the daily sign-in; [startAgreement] runs after it, [isWall] skips the gold dialog. */
class SignEvent(val startAgreement: (() -> Unit)?, val isWall: Boolean)
