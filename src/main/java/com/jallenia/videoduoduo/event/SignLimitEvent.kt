package com.jallenia.videoduoduo.event

/** Asks the main screen to run the daily sign-in (from the reward centre). */
class SignLimitEvent
