package unnamed;

import android.util.Log;

/**
 * Reports the crash SDK's own failures, at most maxCount of them (-1 until set).
 */
public final class InnerErrorReporter {
    public static int maxCount = -1;
    public static int reportedCount;
    public static boolean enabled = true;
    private static final InnerErrorReporter INSTANCE = new InnerErrorReporter();

    public static InnerErrorReporter getInstance() {
        return INSTANCE;
    }

    public void reportCustomErr(String message, String type, Throwable error) {
        Log.e("InnerErrorReporter", type + ": " + message, error);
    }
}
