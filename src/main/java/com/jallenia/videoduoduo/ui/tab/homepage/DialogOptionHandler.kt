package com.jallenia.videoduoduo.ui.tab.homepage

import android.app.Dialog

import com.jallenia.videoduoduo.ad.base.AdBaseActivity

import unnamed.AdManager

/**
 * 弹窗选项回调：1 展示广告，2 展示激励视频
 */
class DialogOptionHandler(val fragment: ShortVideoFragment) : (Int, Dialog) -> Unit {
    override fun invoke(index: Int, dialog: Dialog) {
        // The dialog is always dismissed first. Index values other than 1 and 2 do nothing more.
        dialog.dismiss()

        when (index) {
            1 -> {
                // The same index is passed on to the receive callback. The cast throws for a
                // non-AdBaseActivity host.
                AdManager.showAd(fragment.requireActivity() as AdBaseActivity<*,*>, ShortVideoReceiveLambdaAlt(fragment, index), 5)
            }

            2 -> {
                // true is passed as the autoPlay argument of showRewardAd.
                fragment.showRewardAd(ShortVideoReceiveLambda(fragment, index), true)
            }
        }
    }

    /** Close or title of the package dialog: no claim, the video goes on. */
    fun handleContinuePlay() {
        fragment.handleContinuePlay()
    }

    /** "Watch video" in the package dialog: the reward video, then the claim (type 2). */
    fun handleViewVideoClick() {
        fragment.showRewardAd(ShortVideoReceiveLambda(fragment, 2), true)
    }
}
