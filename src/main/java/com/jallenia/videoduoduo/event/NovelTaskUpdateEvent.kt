package com.jallenia.videoduoduo.event

/** A novel-reading task step was done: the wallet's novel task counts one more. */
class NovelTaskUpdateEvent
