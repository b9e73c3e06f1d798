package unnamed;

import android.util.Log;

/**
 * Reports caught exceptions ("ensure" events) to the log.
 */
public final class EnsureReporter {
    private static final EnsureReporter INSTANCE = new EnsureReporter();

    public static EnsureReporter getInstance() {
        return INSTANCE;
    }

    public void report(ThrowableReport report) {
        Log.w("EnsureReporter", "caught exception", report.throwable);
    }
}
