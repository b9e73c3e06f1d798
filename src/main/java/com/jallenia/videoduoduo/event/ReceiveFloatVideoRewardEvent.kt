package com.jallenia.videoduoduo.event

/** Asks the wallet screens to claim the first ready float red packet. */
class ReceiveFloatVideoRewardEvent
