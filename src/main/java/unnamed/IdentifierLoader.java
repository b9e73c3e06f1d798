package unnamed;

import android.annotation.SuppressLint;
import android.provider.Settings;

/**
 * Loads this device's identifier off the main thread.
 */
public final class IdentifierLoader {
    public volatile String androidId;

    @SuppressLint("HardwareIds")
    public void load() {
        androidId = Settings.Secure.getString(AppContextHolder.Companion.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
