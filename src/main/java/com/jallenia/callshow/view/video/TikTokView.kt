package com.jallenia.callshow.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import unnamed.ViewClickListener
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The player's overlay on a pager page: a tap plays or pauses the video; the page's cover shows
 * until the video plays.
 */
class TikTokView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    private var controlWrapper: ControlWrapper? = null

    init {
        setOnClickListener(ViewClickListener(0, this))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // The cover (the page's first child) hides once the video plays.
        getChildAt(0)?.visibility = if (playState == VideoView.STATE_PLAYING) View.GONE else View.VISIBLE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    companion object {
        @JvmStatic
        fun handleClick(view: TikTokView, v: View) {
            view.controlWrapper?.togglePlay()
        }
    }
}
