package unnamed;

import com.apm.insight.CrashType;

/**
 * Hands crash SDK reports on; no report leaves the device, each is written to the log.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(CrashType type, EnsureEvent event) {
        AppLogger.log("APM", type + " " + event.eventType + " at " + event.origin);
    }
}
