/*
 * Shows the hot-launch splash. On the first initView it shows an ad into the frame layout, and
 * when the ad closes it clears the hot-splash flag, finishes, and marks an interstitial as
 * pending. A progress bar meanwhile loops from 0 to 100 until the screen is destroyed. onDestroy
 * cancels the animator, drops pending handler messages, dismisses and clears the shared dialog,
 * and empties the ad frame before the base teardown runs. Back presses do nothing on this screen.
 */
package com.jallenia.videoduoduo.ui.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog

import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.ad.base.HotLaunchState
import com.jallenia.videoduoduo.databinding.ActivitySplashBinding

import unnamed.DialogHolder
import unnamed.AppLogger
import unnamed.SplashState

class FrontActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Keeps a second initView call on the same instance from requesting another ad.
     */
    private var splashAdShown = false
    override fun getLayoutId(): Int {
        return com.cszsvideo.everybody.R.layout.activity_splash
    }

    override fun initVar() {


    }

    override fun initDataObserver() {
    }

    override fun initView() {
        AppLogger.log("热开屏---------")
        if (!splashAdShown) {
            splashAdShown = true
            showAdForActivity(this, mDataBinding.frameLayout, {},
                {
                    // Clears the hot-splash flag before closing once the ad is done; the hot-start flag is set
                    // after finish (which clears it), so the screen below shows its interstitial on resume.
                    SplashState.isHotSplashShowing = false
                    finish()
                    HotLaunchState.interstitialPending = true
                })
        }
        // Cancels any earlier animator before replacing it, so two never drive the bar at once.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        progressAnimator =
            ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)

        // One sweep from 0 to 100 takes 10 seconds and repeats without end, so the bar stops only
        // when onDestroy cancels it.
        progressAnimator!!.duration = 10000L
        progressAnimator!!.repeatCount = ValueAnimator.INFINITE
        progressAnimator!!.start()
    }

    private var progressAnimator: ObjectAnimator? = null
    override fun onDestroy() {
        if (progressAnimator != null) {
            if (progressAnimator!!.isRunning) {
                progressAnimator?.cancel()
            }
        }
        uiHandler().removeCallbacksAndMessages(null)
        val dialog: Dialog? = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        DialogHolder.dialog = null
        mDataBinding.frameLayout.removeAllViews()
        super.onDestroy()
    }

    override fun onBackPressed() {
    }


}
