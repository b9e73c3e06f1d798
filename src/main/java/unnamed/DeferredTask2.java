/*
 * Runnable that loads an ad with the stored context, mode and flag, then reports its own class
 * name to the application.
 */
package unnamed;

import android.content.Context;

public final class DeferredTask2 implements Runnable {
    public final AdBidWrapper adBidWrapper;
    public final Context context;
    public final int mode;
    public final boolean enabled;

    public DeferredTask2(AdBidWrapper adBidWrapper, Context context, int mode, boolean enabled) {
        this.adBidWrapper = adBidWrapper;
        this.context = context;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.adBidWrapper.load(this.context, this.mode, this.enabled);
        // Runs only after load returns; a throw from load skips this report.
        BaseApplication.report(this.context, DeferredTask2.class.getName());
    }
}
