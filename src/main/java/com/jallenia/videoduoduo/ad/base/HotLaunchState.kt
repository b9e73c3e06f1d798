package com.jallenia.videoduoduo.ad.base

/**
 * Holds the hot-launch flag: while set, the next ad screen to resume shows one interstitial and
 * clears it.
 */
object HotLaunchState {
    var interstitialPending = false
}
