// Stand-in for the maker's ad library (com.jallenia.ad, not served): its ad landing-page screen. The stand-in
// bridge never opens it; the app calls only its click handler.
package com.jallenia.ad.activity

import android.app.Activity
import android.view.View

class AdWebViewActivity : Activity() {
    companion object {
        /** The back button: the landing page goes. */
        @JvmStatic
        fun handleClick(activity: AdWebViewActivity, view: View?) = activity.finish()
    }
}
