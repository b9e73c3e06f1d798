package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Loads an ad for a mediation slot.
 */
public interface MediationLoader {
    void loadAd(Context context, MediationAdSlotValueSet slot);
}
