// Stand-in for the GDT interstitial ad (vendor ad SDK, not served): no real ad, so showing it shows nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    public void showFullScreenAD(Activity activity) {
    }
}
