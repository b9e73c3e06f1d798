package com.jallenia.videoduoduo.ui.splash

import unnamed.LoginFailTask

class NavigateAction(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        // A finishing activity is left alone. Otherwise LoginFailTask runs on the UI thread.
        if (!activity.isFinishing) {
            activity.runOnUiThread(LoginFailTask(1, activity))
        }
    }
}
