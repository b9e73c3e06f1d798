/*
 * Minimal video controller that returns 0 as its layout id and returns false from showNetWarning,
 * so the base controller's network warning is never requested.
 */
package com.jallenia.callshow.view.video

import android.content.Context

import xyz.doikki.videoplayer.controller.BaseVideoController

class TikTokController(context: Context) : BaseVideoController(context) {

    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }

}
