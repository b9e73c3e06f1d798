package unnamed;

import com.amap.api.location.AMapLocation;
import com.loc.dt;

/**
 * Checks and distances for location fixes.
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static boolean isValidInfo(dt info) {
        return info != null;
    }

    public static boolean isValidLocation(AMapLocation location) {
        return location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS;
    }

    /** A fix counts as recent within the same 5 s window that {@link LocationFilter#filter} uses. */
    public static boolean isRecent(long time) {
        return Math.abs(System.currentTimeMillis() - time) <= 5000L;
    }

    public static float distance(AMapLocation a, AMapLocation b) {
        return a.distanceTo(b);
    }
}
