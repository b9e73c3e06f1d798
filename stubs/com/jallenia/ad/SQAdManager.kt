// Stand-in for the maker's ad library (com.jallenia.ad, not served): no real ads. It keeps the ad
// configuration the app hands it; no splash-only mode and no return-from-background state of its own.
package com.jallenia.ad

import com.jallenia.ad.config.AdConfig

object SQAdManager {
    var adConfig: AdConfig? = null
        private set

    fun updateAdConfig(config: AdConfig) {
        adConfig = config
    }

    fun isOnlySplashAd(): Boolean = false

    fun isFromBack(): Boolean = false
}
