/*
 * Tracks whether a subclass has loaded: onLoad sets the volatile flag and onReset clears it, and
 * overrides must call super to keep that flag correct.
 */
package unnamed;

import androidx.annotation.CallSuper;

public abstract class LoadableState {
    public static long timestamp;
    public volatile boolean loaded = false;

    @CallSuper
    public void onLoad(String str) {
        this.loaded = true;
    }

    @CallSuper
    public void onReset() {
        this.loaded = false;
    }
}
