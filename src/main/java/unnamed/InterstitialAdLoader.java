package unnamed;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The GDT interstitial adapter's loaded ad.
 */
public final class InterstitialAdLoader {
    public UnifiedInterstitialAD interstitialAd;
}
