/*
 * Opens RemoveRedActivity from the short video fragment, as a no-argument callback that fits any
 * () -> Unit listener slot.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import android.content.Intent

import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity

/**
 * 打开移除红包页面
 */
class OpenRemoveRedAction(val fragment: ShortVideoFragment) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            fragment.requireContext(),
            RemoveRedActivity::class.java
        )
        fragment.startActivity(intent)
    }
}
