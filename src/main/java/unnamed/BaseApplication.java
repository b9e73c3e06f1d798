package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Notes which deferred ad task ran.
 */
public final class BaseApplication {
    private BaseApplication() {
    }

    public static void report(Context context, String name) {
        Log.d("BaseApplication", "ran " + name);
    }
}
