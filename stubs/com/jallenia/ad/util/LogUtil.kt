// Stands in for the ad library's (com.jallenia.ad, the maker's, not served) log helper: writes to android.util.Log.
package com.jallenia.ad.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
