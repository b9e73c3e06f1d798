/*
 * Supplies render views to the video player: each createRenderView call builds a new
 * TextureRenderView for the given context and wraps it in a TikTokRenderView. The companion
 * create() is only a shortcut that returns a new factory instance.
 */
package com.jallenia.callshow.view.video

import android.content.Context

import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView {
        return TikTokRenderView(TextureRenderView(context))
    }
    companion object {
        fun create(): TikTokRenderViewFactory {
            return TikTokRenderViewFactory()
        }
    }
}
