package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One "ensure" report of the crash SDK: where it came from, its stack and the process it ran in.
 */
public final class EnsureEvent {
    public final StackTraceElement origin;
    public final String stack;
    public final String processName;
    public final String threadName;
    public final boolean isCore;
    public final String versionName;
    public final String eventType;
    public final Map<Object, Object> extras = new HashMap<>();

    private EnsureEvent(StackTraceElement origin, String stack, String processName, String threadName,
                        boolean isCore, String versionName, String eventType) {
        this.origin = origin;
        this.stack = stack;
        this.processName = processName;
        this.threadName = threadName;
        this.isCore = isCore;
        this.versionName = versionName;
        this.eventType = eventType;
    }

    public static EnsureEvent create(StackTraceElement origin, String stack, String processName, String threadName,
                                     boolean isCore, String versionName, String eventType) {
        return new EnsureEvent(origin, stack, processName, threadName, isCore, versionName, eventType);
    }

    /** Adds the caller's extra fields; a null map adds nothing. */
    public void attachExtras(Map<?, ?> extra) {
        if (extra != null) {
            extras.putAll(extra);
        }
    }
}
