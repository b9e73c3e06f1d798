package com.jallenia.videoduoduo.event

/** Posted when a medal asks for the sign-in. */
class CustomerSignInEvent
