/*
 * Invoking this asks the fragment's view model to receive points of the stored type, ignoring
 * limits.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import unnamed.ShortVideoPackageHandler

class ShortVideoReceiveLambdaAlt(
    private val fragment: ShortVideoFragment,
    private val pointType: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.receiveShortVideoPoint(pointType, ShortVideoPackageHandler(fragment), {})
    }
}
