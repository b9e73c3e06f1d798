package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$5;

/**
 * Runs a callback in one of two ways, chosen by type when the runnable is built.
 */
public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Callback callback;

    public CallbackRunnable(Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Type 0 hands the callback to the reward-ad helper instead of invoking it here.
                DelegateRewardVideo$showRewardAd$5.invokeCallback(callback);
                return;
            case 1:
                {
                    Callback onClose = callback;
                    Intrinsics.checkNotNullParameter(onClose, "$onClose");
                    onClose.invoke();
                    return;
                }
            // Every type other than 0 and 1 behaves exactly like type 1.
            default:
                {
                    Callback onClose = callback;
                    Intrinsics.checkNotNullParameter(onClose, "$onClose");
                    onClose.invoke();
                    return;
                }
        }
    }
}
