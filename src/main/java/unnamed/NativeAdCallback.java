package unnamed;

/**
 * A native ad's events towards the mediation, and its loaded result.
 */
public interface NativeAdCallback {
    Object fetch();

    void notifyOnClickAd();

    void notifyOnShowAd();
}
