package com.jallenia.callshow.view.video

import android.graphics.Bitmap
import android.view.View
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView

/**
 * Render view of the pager's player: the wrapped view draws the video; portrait videos fill the
 * screen (centre crop), others keep their proportions.
 */
class TikTokRenderView(private val proxy: IRenderView) : IRenderView {

    override fun attachToPlayer(player: AbstractPlayer) = proxy.attachToPlayer(player)

    override fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            proxy.setVideoSize(videoWidth, videoHeight)
            proxy.setScaleType(
                if (videoHeight > videoWidth) VideoView.SCREEN_SCALE_CENTER_CROP else VideoView.SCREEN_SCALE_DEFAULT
            )
        }
    }

    override fun setVideoRotation(degree: Int) = proxy.setVideoRotation(degree)

    override fun setScaleType(scaleType: Int) {}

    override fun getView(): View = proxy.view

    override fun doScreenShot(): Bitmap = proxy.doScreenShot()

    override fun release() = proxy.release()
}
