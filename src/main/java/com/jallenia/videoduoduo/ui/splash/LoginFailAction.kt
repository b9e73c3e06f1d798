package com.jallenia.videoduoduo.ui.splash

import unnamed.LoginFailDialogTask

class LoginFailAction(val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        // A finishing activity is left alone. Otherwise LoginFailDialogTask runs on the UI thread.
        if (!activity.isFinishing) {
            activity.runOnUiThread(LoginFailDialogTask(1, activity))
        }
    }
}
