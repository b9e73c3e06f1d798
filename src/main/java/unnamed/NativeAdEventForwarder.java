/*
 * Relays exposure and click events of a native ad to the Caller stored in the wrapper, passing
 * code 1008 for exposure and 1009 for a click; status changes and errors are ignored.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

public final class NativeAdEventForwarder implements NativeADEventListener {
    public final BannerAdLoader.NativeAdWrapper holder;

    public NativeAdEventForwarder(BannerAdLoader.NativeAdWrapper holder) {
        this.holder = holder;
    }

    @Override
    public final void onADExposed() {
        // mGMAd is read at event time; while it is null the event is dropped.
        Caller caller = holder.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADClicked() {
        Caller caller = holder.mGMAd;
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }
}
