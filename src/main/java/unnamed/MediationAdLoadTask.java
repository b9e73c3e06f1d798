/*
 * Runnable that asks the stored MediationLoader to load an ad for the given context and slot
 * values, then records this class's name with AdTracker for that context. The record is skipped if
 * loadAd throws.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class MediationAdLoadTask implements Runnable {
    public final MediationLoader adLoader;
    public final Context appContext;
    public final MediationAdSlotValueSet slotValues;

    @Override
    public final void run() {
        adLoader.loadAd(appContext, slotValues);
        AdTracker.record(appContext, MediationAdLoadTask.class.getName());
    }

    public MediationAdLoadTask(MediationLoader adLoader, Context appContext, MediationAdSlotValueSet slotValues) {
        this.adLoader = adLoader;
        this.appContext = appContext;
        this.slotValues = slotValues;
    }
}
