/*
 * Bundles the context, ad slot values and KsNativeLoader that a native ad load needs, so the load
 * can run later on whatever thread executes this Runnable. run passes them to NativeAdLoader.load
 * and then reports this class's name to AdTracker.
 */
package unnamed;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public final class NativeAdLoadTask implements Runnable {
    public final KsNativeLoader ksLoader;
    public final NativeAdLoader mediationLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;

    public NativeAdLoadTask(Context context, NativeAdLoader nativeAdLoader, KsNativeLoader ksNativeLoader, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.mediationLoader = nativeAdLoader;
        this.context = context;
        this.slotSet = mediationAdSlotValueSet;
        this.ksLoader = ksNativeLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.mediationLoader.load(this.context, this.slotSet, this.ksLoader);
        // Tracking runs only after load returns; if load throws, nothing is tracked.
        AdTracker.track(this.context, NativeAdLoadTask.class.getName());
    }
}
