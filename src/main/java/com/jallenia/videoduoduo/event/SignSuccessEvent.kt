package com.jallenia.videoduoduo.event

/** Posted after the daily sign-in has paid. */
class SignSuccessEvent
