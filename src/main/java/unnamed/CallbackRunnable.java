/*
 * Runs a stored callback when posted as a Runnable, and the type decides whether the callback is
 * first checked for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Callback callback;

    /**
     * The type is fixed at construction; 0 selects the unchecked path and every other value
     * selects the checked one.
     */
    public CallbackRunnable(Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Type 0 is the reward ad's close step: it runs the callback without the null check.
                callback.onCallback();
                return;
            case 1:
                {
                    // Type 1 and all other values share this path: checkNotNullParameter throws
                    // before any call is made if callback is null.
                    Callback onClose = callback;
                    Intrinsics.checkNotNullParameter(onClose, "$onClose");
                    onClose.onCallback();
                    return;
                }
            default:
                {
                    Callback onClose = callback;
                    Intrinsics.checkNotNullParameter(onClose, "$onClose");
                    onClose.onCallback();
                    return;
                }
        }
    }
}
