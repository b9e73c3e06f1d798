/*
 * Totals how long a named event runs across start/pause intervals, and logs each start and pause
 * through the optional logger. start records a timestamp in startedAt. pause adds the time elapsed
 * since then to totalDuration and resets startedAt to -1, so an interval counts only when start
 * and pause alternate.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

public final class DurationTimer {
    public final AppLogger logger;
    public final String eventName;
    public long totalDuration = 0;
    /**
     * -1 means no interval is open, and pause also ignores a start timestamp of zero or below.
     */
    public long startedAt = -1;

    public DurationTimer(AppLogger logger, String eventName) {
        this.logger = logger;
        this.eventName = eventName;
    }

    public final void pause(long timestamp) {
        if (timestamp > 0 && this.startedAt > 0) {
            AppLogger logger2 = this.logger;
            if (logger2 != null) {
                logger2.logWithLevel(Log.INFO, "[DurationEvent:" + this.eventName + "] Pause at:" + timestamp);
            }
            // a timestamp not after the start falls back to the current clock
            long endTime = timestamp > this.startedAt ? timestamp : SystemClock.elapsedRealtime();
            // For example, start(1000) then pause(1500) adds 500 to the total.
            this.totalDuration += endTime - this.startedAt;
            this.startedAt = -1;
        }
    }

    public final void start(long timestamp) {
        // This overwrites any open interval without adding it to the total, so calling start twice
        // before pause drops the first span.
        this.startedAt = timestamp;
        AppLogger logger2 = this.logger;
        if (logger2 != null) {
            logger2.logWithLevel(Log.INFO, "[DurationEvent:" + this.eventName + "] Start at:" + timestamp);
        }
    }
}
