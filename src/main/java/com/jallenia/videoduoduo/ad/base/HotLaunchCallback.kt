package com.jallenia.videoduoduo.ad.base

/** Runs when the hot-launch splash ad is done, shown or skipped. */
typealias HotLaunchCallback = () -> Unit
