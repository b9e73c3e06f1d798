/*
 * Exposes two platform getters: whether a notification channel group is blocked and which type an
 * Icon holds.
 */
package unnamed;

import android.app.NotificationChannelGroup;
import android.graphics.drawable.Icon;

public final class NotificationChannelHelper {
    public static boolean isGroupBlocked(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.isBlocked();
    }

    public static int getIconType(Icon icon) {
        return icon.getType();
    }
}
