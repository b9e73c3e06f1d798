package com.jallenia.callshow.util.cache

import android.content.Context

/**
 * Preloading of the pager's videos. No cache library is in this build, so the URL to play is the
 * video's own; preloading pauses while the pager scrolls and resumes when it settles.
 */
class PreloadManager private constructor() {

    /** Whether preloading may run (false while the pager scrolls). */
    var isPreloading = true
        private set

    fun getPlayUrl(url: String?): String = url ?: ""

    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        isPreloading = false
    }

    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        isPreloading = true
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        @JvmStatic
        fun getInstance(context: Context): PreloadManager =
            instance ?: synchronized(this) {
                instance ?: PreloadManager().also { instance = it }
            }
    }
}
