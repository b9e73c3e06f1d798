/*
 * Reads the graphics summary statistic, as a string, from a Debug.MemoryInfo snapshot.
 */
package unnamed;

import android.os.Debug;

public final class MemoryStatsHelper {
    public static String getGraphicsStat(Debug.MemoryInfo memoryInfo) {
        return memoryInfo.getMemoryStat("summary.graphics");
    }
}
