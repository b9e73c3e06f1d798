package com.jallenia.videoduoduo.ad.base

/** Runs when a reward video is shown. */
interface OnShowVideoAdListener : () -> Unit
