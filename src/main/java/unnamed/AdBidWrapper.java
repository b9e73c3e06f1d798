package unnamed;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;

/**
 * A bidding splash ad of the GDT adapter: the loaded ad, the mediation caller that hears its events and
 * the session of the activity showing it.
 */
public final class AdBidWrapper {
    public SplashAD splashAd;
    public LiteAbstractAD biddingAd;
    public Caller caller;
    public AdSessionState session;

    public void load(Context context, int mode, boolean enabled) {
        splashAd = new SplashAD();
        biddingAd = splashAd;
    }

    public static final class Holder {
        public AdBidWrapper outer;

        public static final class ResumeListener implements AdSessionState.Listener {
            public Holder owner;
        }
    }
}
