package com.jallenia.videoduoduo.event

/** A withdrawal was submitted. */
class WithdrawalEvent
