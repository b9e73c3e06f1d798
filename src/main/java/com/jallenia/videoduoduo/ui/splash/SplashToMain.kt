/*
 * Opens MainActivity from the splash screen, finishes the splash, and applies a fade-in and
 * fade-out transition; it runs as a no-argument function.
 */
package com.jallenia.videoduoduo.ui.splash

import android.content.Intent

import com.jallenia.videoduoduo.ui.main.MainActivity

class SplashToMain(
    private val activity: SplashActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(
                activity,
                MainActivity::class.java
        ))
        activity.finish()
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
