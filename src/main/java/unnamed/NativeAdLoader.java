package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Loads a native ad for a mediation slot through the Kuaishou loader.
 */
public interface NativeAdLoader {
    void load(Context context, MediationAdSlotValueSet slot, KsNativeLoader loader);
}
