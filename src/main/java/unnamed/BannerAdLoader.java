package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * The GDT banner adapter: its callback towards the mediation, a loaded banner, and a native ad's caller.
 */
public final class BannerAdLoader {
    public AdWrapperCallback callback;

    public static final class Holder {
        public BannerAdLoader outer;
        public UnifiedBannerView ad;
        public Caller caller;
        public boolean loaded;
        public double cpm;
        public String cpmLevel;

        public void setCpm(double cpm) {
            this.cpm = cpm;
        }

        public void setCpmLevel(String cpmLevel) {
            this.cpmLevel = cpmLevel;
        }
    }

    public static final class NativeAdWrapper {
        public Caller mGMAd;
    }
}
