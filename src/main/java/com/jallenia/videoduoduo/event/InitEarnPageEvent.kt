package com.jallenia.videoduoduo.event

/** The earn page should load its data again. */
class InitEarnPageEvent
