package com.jallenia.callshow.view.video

import android.content.Context

import unnamed.IRenderView
import unnamed.RenderViewFactory

import xyz.doikki.videoplayer.render.TextureRenderView

class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView {
        // Each player gets its own new TextureRenderView wrapped in TikTokRenderView.
        return TikTokRenderView(TextureRenderView(context))
    }
    companion object {
        fun create(): TikTokRenderViewFactory {
            return TikTokRenderViewFactory()
        }
    }
}
