/*
 * Static wrappers for newer Android notification and shortcut APIs. Each passes its argument
 * straight to the matching platform method.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;

// 通知帮助类
public final class NotificationHelper {
    public static LocusId getShortcutLocusId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }

    public static boolean canChannelBubble(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }

    public static void setSystemContextualActions(Notification.Builder builder, boolean allowed) {
        // allowed decides whether the system may attach its own generated contextual actions to
        // the built notification.
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }
}
