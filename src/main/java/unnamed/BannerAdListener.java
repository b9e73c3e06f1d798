/*
 * Forwards banner SDK callbacks to the holder. Interaction events become caller codes 1009 for
 * click, 1014 for close, 1008 for exposure and 1016 for leaving the app, and each is skipped when
 * the caller is null. The load outcome is reported at most once, because onADReceive and onNoAD
 * share the holder's loaded flag and whichever runs first wins.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

public final class BannerAdListener implements UnifiedBannerADListener {
    public final BannerAdLoader.Holder holder;

    public BannerAdListener(BannerAdLoader.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onADClicked() {
        Caller caller = this.holder.caller;
        if (caller != null) {
            caller.call(1009, (Object) null, Void.class);
        }
    }

    @Override
    public final void onADClosed() {
        Caller caller = this.holder.caller;
        if (caller != null) {
            caller.call(1014, (Object) null, Void.class);
        }
    }

    @Override
    public final void onADExposure() {
        Caller caller = this.holder.caller;
        if (caller != null) {
            caller.call(1008, (Object) null, Void.class);
        }
    }

    @Override
    public final void onADLeftApplication() {
        Caller caller = this.holder.caller;
        if (caller != null) {
            caller.call(1016, (Object) null, Void.class);
        }
    }

    @Override
    public final void onADReceive() {
        int ecpm;
        BannerAdLoader.Holder holder = this.holder;
        // Setting loaded before reporting means a repeated onADReceive or a later onNoAD is
        // ignored.
        if (!holder.loaded) {
            holder.loaded = true;
            if (holder.ad != null) {
                // Client bidding takes precedence; the ECPM level is read only when client bidding
                // is off and multi-bidding is on.
                if (holder.outer.callback.isClientBidding()) {
                    ecpm = this.holder.ad.getECPM();
                    // A negative price is clamped, so an ECPM of -1 is stored as 0.
                    if (ecpm <= 0) {
                        ecpm = 0;
                    }
                    this.holder.setCpm(ecpm);
                } else {
                    BannerAdLoader.Holder biddingHolder = this.holder;
                    if (biddingHolder.outer.callback.isMultiBidding()) {
                        biddingHolder.setCpmLevel(biddingHolder.ad.getECPMLevel());
                    }
                }
            }
            BannerAdLoader.Holder successHolder = this.holder;
            // Success is reported even when holder.ad is null, just without any price set.
            successHolder.outer.callback.notifyAdSuccess(successHolder, successHolder.caller);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        BannerAdLoader.Holder holder = this.holder;
        if (!holder.loaded) {
            holder.loaded = true;
            AdWrapperCallback adWrapperCallback = holder.outer.callback;
            // A null error falls back to code -1 and a fixed message string.
            adWrapperCallback.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                    adError != null ? adError.getErrorMsg() : "位置错误");
        }
    }
}
