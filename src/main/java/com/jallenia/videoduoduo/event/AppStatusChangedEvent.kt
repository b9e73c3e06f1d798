package com.jallenia.videoduoduo.event

/** Posted when the app goes to the background (true) or comes back (false). */
class AppStatusChangedEvent(val isBackground: Boolean)
