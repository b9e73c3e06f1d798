/*
 * Shows the interstitial ad held by the loader full screen in the given activity. The ad is read
 * only when run, so a load that finishes before then is used; with no ad loaded nothing happens.
 */
package unnamed;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialShowRunnable implements Runnable {
    public final InterstitialAdLoader holder;
    public final Activity activity;

    public InterstitialShowRunnable(InterstitialAdLoader holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        UnifiedInterstitialAD ad = holder.interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
    }
}
