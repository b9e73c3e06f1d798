package com.jallenia.videoduoduo.ad.base

/** Runs when a reward video ends without a reward. */
interface OnRewardVideoInvalidListener : () -> Unit
