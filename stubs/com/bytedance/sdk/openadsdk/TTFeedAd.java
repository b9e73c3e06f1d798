// Stand-in for Pangle's feed ad type (vendor ad SDK, not served): an ad that gives its view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {
    View getAdView();
}
