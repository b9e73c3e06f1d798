/*
 * Static pass-throughs to three platform calls: removing long-lived shortcuts, reading a cutout's
 * waterfall insets and setting inset-type visibility on a WindowInsets.Builder. Each forwards its
 * arguments unchanged and adds no checks.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.List;

public final class InsetsApiHelper {
    public static void removeLongLivedShortcuts(ShortcutManager manager, List shortcutIds) {
        manager.removeLongLivedShortcuts(shortcutIds);
    }

    public static Insets waterfallInsets(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }

    public static void setVisibility(WindowInsets.Builder builder, int types, boolean visible) {
        builder.setVisible(types, visible);
    }
}
