/*
 * Static helpers that read a MediaFormat integer, giving 0 when the key is absent, and look up the
 * SIM slot index of a subscription id.
 */
package unnamed;

import android.media.MediaFormat;
import android.telephony.SubscriptionManager;

public final class MediaUtils {
    public static int getMediaInt(MediaFormat mediaFormat, String key) {
        return mediaFormat.getInteger(key, 0);
    }

    public static int getSlotIndex(int subscriptionId) {
        return SubscriptionManager.getSlotIndex(subscriptionId);
    }
}
