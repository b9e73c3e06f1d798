// Stand-in for the maker's ad library (com.jallenia.ad, not served): the feed ad listener.
package com.jallenia.ad.listener

import com.bytedance.sdk.openadsdk.TTFeedAd

interface FeedAdListener {
    fun onSingleLoaded(ad: TTFeedAd) {}
}
