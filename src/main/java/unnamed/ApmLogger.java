/*
 * Writes APM messages, with an optional throwable, to logcat at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * The APM engine's log.
 */
public final class ApmLogger {
    private ApmLogger() {
    }

    public static void log(String message, Throwable error) {
        Log.d("ApmLogger", message, error);
    }
}
