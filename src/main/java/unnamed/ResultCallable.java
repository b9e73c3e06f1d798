/*
 * Callable that returns whatever the native ad callback's fetch produces, so it can be run by an
 * executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable<Object> {
    public final NativeAdCallback callback;

    public ResultCallable(NativeAdCallback nativeAdCallback) {
        this.callback = nativeAdCallback;
    }

    @Override
    public Object call() {
        return this.callback.fetch();
    }
}
