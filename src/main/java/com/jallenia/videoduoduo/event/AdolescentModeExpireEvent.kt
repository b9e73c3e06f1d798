package com.jallenia.videoduoduo.event

/**
 * Adolescent mode blocks use: isNotAllowTime is true in the 22:00-06:00 curfew, false when the
 * day's 40 minutes are used up.
 */
class AdolescentModeExpireEvent(val isNotAllowTime: Boolean)
