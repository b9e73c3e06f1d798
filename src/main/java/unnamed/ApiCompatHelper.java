/*
 * Wraps two platform calls: one sets a locus id on a shortcut builder, the other reads the
 * "color-transfer" integer from a MediaFormat and gives -1 when that key is absent.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.media.MediaFormat;

public final class ApiCompatHelper {
    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static int getColorTransferOrDefault(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }
}
