package com.jallenia.videoduoduo.event

/** Adolescent mode has used up today's time; [isNotAllowTime] is true in the 22:00-06:00 curfew. */
class AdolescentModeExpireEvent(val isNotAllowTime: Boolean)
