package com.jallenia.videoduoduo.event

/** A news-reading task step was done: the wallet's news task counts one more. */
class NewsTaskUpdateEvent
