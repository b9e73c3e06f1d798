/*
 * When the wrapper holds a splash ad, asks it for its zoom-out bitmap and discards the result; the
 * call always returns null.
 */
package unnamed;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashZoomTask implements Callable {
    public final AdBidWrapper wrapper;

    @Override
    public Object call() {
        SplashAD splashAD = this.wrapper.splashAd;
        if (splashAD != null) {
            splashAD.getZoomOutBitmap();
        }
        return null;
    }

    public SplashZoomTask(AdBidWrapper adBidWrapper) {
        this.wrapper = adBidWrapper;
    }
}
