/*
 * Logs each ad load task's name at debug level under the tag AdTracker; record and track write
 * identical lines.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Notes which ad load task ran.
 */
public final class AdTracker {
    private AdTracker() {
    }

    public static void record(Context context, String name) {
        Log.d("AdTracker", "ran " + name);
    }

    public static void track(Context context, String name) {
        Log.d("AdTracker", "ran " + name);
    }
}
