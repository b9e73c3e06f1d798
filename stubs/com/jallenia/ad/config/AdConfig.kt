// Stand-in for the maker's ad library (com.jallenia.ad, not served): the ad configuration types the app
// builds, with the fields it passes.
package com.jallenia.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

data class SplashAdConfig(
    val codeId: String,
    val dayShowMax: Int,
    val codeShowMax: Int,
    val onlyShowOnce: Int,
    val indexClass: Class<*>,
    val splashClass: Class<*>,
    val timeoutMills: Long
)

data class RewardVideoAdConfig(val codeId: String, val onlyShowOnce: Int, val codeShowMax: Int)

data class InterstitialAdConfig(val codeId: String, val onlyShowOnce: Int, val codeShowMax: Int)

data class FeedAdConfig(val codeId: String, val dayShowMax: Int, val codeShowMax: Int)

data class FullAdConfig(val codeId: String, val dayShowMax: Int, val codeShowMax: Int)

data class AdConfig(
    val tanxAppId: String,
    val appName: String,
    val channel: String,
    val version: String,
    val zid: String,
    val isDebug: Boolean,
    val cfgInject: AdCfgInject,
    val cfgInjectVersionStr: String,
    val sdkType: Int,
    val splashAdConfig: SplashAdConfig,
    val rewardVideoAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig,
    val feedAdConfig: FeedAdConfig,
    val fullAdConfig: FullAdConfig,
    val isBlack: Boolean,
    val isCompliant: Boolean,
    val compliantAdInit: Boolean,
    val appOaid: String,
    val model: String,
    val deviceOaid: String
)
