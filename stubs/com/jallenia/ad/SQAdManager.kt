// Stand-in for the maker's ad library (com.jallenia.ad, not served): no real ads. It keeps the ad
// configuration the app hands it and notices the app's return from the background (the process lifecycle),
// then opens the config's indexClass, the hot splash; no splash-only mode.
package com.jallenia.ad

import android.app.Application
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.ad.config.AdConfig

object SQAdManager {
    var adConfig: AdConfig? = null
        private set
    private var app: Application? = null
    private var background = false
    private var fromBack = false

    fun updateAdConfig(config: AdConfig) {
        adConfig = config
    }

    fun isOnlySplashAd(): Boolean = false

    /** True while the screen that brings the app back from the background resumes. */
    fun isFromBack(): Boolean = fromBack

    /** The library follows the app's process from its first ad screen on (on the main thread). */
    internal fun watch(application: Application) {
        if (app == null) ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                background = true
            }

            override fun onStart(owner: LifecycleOwner) {
                fromBack = background
                background = false
                val index = adConfig?.splashAdConfig?.indexClass
                if (fromBack && index != null) app?.startActivity(Intent(app, index).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            override fun onResume(owner: LifecycleOwner) {
                fromBack = false
            }
        })
        app = application
    }
}
