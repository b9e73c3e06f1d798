/*
 * Below API 23 the WebView is built on a context made from an empty Configuration; newer levels
 * use the given context.
 */
package com.jallenia.videoduoduo.view.weight

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

class FixedWebView(context: Context) : WebView(if(Build.VERSION.SDK_INT < 23) context.createConfigurationContext(Configuration()) else context
) {

}
