/*
 * Process-wide static state: a counter that decrement lowers only while positive, plus two shared
 * volatile references.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PendingCounter {

    public static int count = 0;

    public static volatile ListenerHolder sharedListener = null;

    public static volatile TaskHandle cachedTask;

    public static void decrement() {
        if (count > 0) {
            count--;
        }
    }
}
