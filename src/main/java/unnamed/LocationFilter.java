/*
 * Keeps state for a stream of location fixes. filter compares each valid AMapLocation with the
 * last accepted one and returns the old fix when the new one lies farther away than the two
 * accuracies, the average speed over the gap and a fixed margin allow. adjustLocationType rewrites
 * the type code on dt records. filter reads and updates only lastLocation and lastElapsed, and
 * each valid call resets the elapsed clock, so fixes must be fed in arrival order.
 */
package unnamed;

import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.loc.dt;

/**
 * Filters out location fixes that jump implausibly far from the previous one.
 */
public final class LocationFilter {
    public dt lastInfo = null;
    public long lastFixTime = 0;
    public long lastMoveTime = 0;
    public boolean useGpsFilter = true;
    public int defaultType = 0;
    public long lastMillis = 0L;

    public AMapLocation lastLocation = null;
    public long lastElapsed = 0L;

    /**
     * Adjusts the location type of the given info.
     */
    public final void adjustLocationType(dt mLocInfo) {
        // For valid info that is recent while the GPS filter is on, type stays as it is unless it
        // is 5 or 6, which become 4. Otherwise the type is replaced by defaultType, which is 0
        // unless changed.
        if (LocationUtils.isValidInfo(mLocInfo)) {
            boolean shouldUseGpsFilter = useGpsFilter && LocationUtils.isRecent(mLocInfo.getTime());
            if (shouldUseGpsFilter) {
                int type = mLocInfo.V0ra;
                boolean shouldUseGpsFilter2 = (type == 5 || type == 6) ? true : false;
                if (shouldUseGpsFilter2) {
                    mLocInfo.V0ra = 4;
                }
            } else {
                mLocInfo.V0ra = this.defaultType;
            }
        }
    }

    public final AMapLocation filter(AMapLocation aMapLocation) {
        if (!LocationUtils.isValidLocation(aMapLocation)) {
            return aMapLocation;
        }
        // The gap since the previous valid call is measured on the monotonic clock. lastElapsed
        // starts at 0, so the first call normally exceeds 5 s and returns unchanged without
        // becoming lastLocation; the same holds after any pause longer than 5 s.
        long sinceLastCall = SystemClock.elapsedRealtime() - this.lastElapsed;
        this.lastElapsed = SystemClock.elapsedRealtime();
        if (sinceLastCall > 5000) {
            return aMapLocation;
        }
        if (this.lastLocation == null) {
            this.lastLocation = aMapLocation;
            return aMapLocation;
        }
        boolean lastIsGps = true;
        boolean lastTypeGps = AMapLocation.LOCATION_TYPE_GPS == this.lastLocation.getLocationType();
        if (!lastTypeGps && !"gps".equalsIgnoreCase(this.lastLocation.getProvider())) {
            lastIsGps = false;
        }
        // A previous fix that is neither of GPS type nor from gps, or one matching altitude and longitude, is
        // not compared; the new fix becomes the reference.
        if ((!lastTypeGps && !lastIsGps) || (this.lastLocation.getAltitude() == aMapLocation.getAltitude() && this.lastLocation.getLongitude() == aMapLocation.getLongitude())) {
            this.lastLocation = aMapLocation;
            return aMapLocation;
        }
        // Fixes more than 30 s apart by their own timestamps are accepted and become the new
        // reference.
        long timeGap = Math.abs(aMapLocation.getTime() - this.lastLocation.getTime());
        if (30000 < timeGap) {
            this.lastLocation = aMapLocation;
            return aMapLocation;
        }
        float lastSpeed = lastLocation.getSpeed();
         // The summed speeds times the gap in ms, divided by 2000, give the metres covered at
         // average speed; for example, 10 and 20 m/s over 2000 ms give 30 * 2000 / 2000 = 30.
         double travelled = ((aMapLocation.getSpeed() + lastSpeed) * ((float) timeGap)) / 2000.0f;
        float distance = LocationUtils.distance(aMapLocation, this.lastLocation);
        // With accuracies of 20 and 30 and the 30 m above, the limit is (20 + 30) * 2 + 30 + 3000
        // = 3130, so a jump beyond that is rejected.
        float maxDistance = (aMapLocation.getAccuracy() + lastLocation.getAccuracy()) * 2.0f + ((float) travelled) + 3000.0f;
        if (distance > maxDistance) {
            // A rejected fix leaves lastLocation unchanged, so later fixes are still measured from
            // the last accepted one.
            return this.lastLocation;
        }
        this.lastLocation = aMapLocation;
        return aMapLocation;
    }


}
