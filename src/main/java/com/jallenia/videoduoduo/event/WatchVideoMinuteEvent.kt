package com.jallenia.videoduoduo.event

/** Posted for each minute of video watched. */
class WatchVideoMinuteEvent
