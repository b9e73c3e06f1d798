/*
 * Forwards two native ad events from the com.qq.e SDK to a NativeAdCallback. A click becomes
 * notifyOnClickAd and an exposure becomes notifyOnShowAd; error and status-change events are
 * dropped.
 */
package unnamed;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder2 implements NativeADEventListener {
    public final NativeAdCallback callback;

    public NativeAdEventForwarder2(NativeAdCallback nativeAdCallback) {
        this.callback = nativeAdCallback;
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADClicked() {
        this.callback.notifyOnClickAd();
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADError(AdError adError) {
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADExposed() {
        this.callback.notifyOnShowAd();
    }

    @Override // com.qq.e.ads.nativ.NativeADEventListener
    public final void onADStatusChanged() {
    }
}
