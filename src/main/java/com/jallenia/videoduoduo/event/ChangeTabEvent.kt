package com.jallenia.videoduoduo.event

/** Asks the main screen to show the tab at [index]. */
class ChangeTabEvent(val index: Int)
