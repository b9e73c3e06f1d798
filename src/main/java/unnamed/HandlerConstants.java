package unnamed;

import android.os.Handler;

/**
 * Loading this class on a thread without a Looper throws, because new Handler() needs one.
 */
public final class HandlerConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // A handler is created on the loading thread but not kept.
        new Handler();
    }
}
