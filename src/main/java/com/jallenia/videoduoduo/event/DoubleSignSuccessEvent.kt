package com.jallenia.videoduoduo.event

/** The double sign-in reward was received; the wallet screens reload. */
class DoubleSignSuccessEvent
