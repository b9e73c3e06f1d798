package com.jallenia.videoduoduo.event

/** A scratch card was used: the card list reloads. */
class GuaCardsUpdateEvent
