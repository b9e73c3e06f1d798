package com.jallenia.videoduoduo.event

/** Asks the main screen to run the daily sign-in. */
class RequestSignInEvent
