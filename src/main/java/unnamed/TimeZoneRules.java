/*
 * Wraps a TimeZone; getDefault wraps the JVM's default zone as read at call time.
 */
package unnamed;

import java.util.TimeZone;

/**
 * A time zone's rules.
 */
public final class TimeZoneRules {
    public final TimeZone zone;

    public TimeZoneRules(TimeZone zone) {
        this.zone = zone;
    }

    public static TimeZoneRules getDefault() {
        return new TimeZoneRules(TimeZone.getDefault());
    }
}
