/*
 * Attaches one throwable to another as suppressed. The route depends on the Android SDK level,
 * which SdkVersion reads once by reflection when the class is loaded.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public class AndroidExceptionHandler extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Integer num = SdkVersion.SDK_INT;
        // Throwable.addSuppressed is available on Android from API 19
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkVersion {
        public static final Integer SDK_INT;

        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable th) {
                num = null;
            }
            // Zero or negative readings become null, so a level of 0 takes the same
            // Throwable.addSuppressed route as a failed lookup.
            SDK_INT = (num == null || num.intValue() <= 0) ? null : num;
        }
    }
}
