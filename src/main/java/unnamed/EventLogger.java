/*
 * Buffers JSON log events in memory and writes them in batches to one EventStore shared by all
 * loggers, tagging each event with this logger's key. Events enter through log; flush moves the
 * whole buffer to the store when forced, when five or more are queued, or when more than two
 * minutes have passed since the last flush. onTimeEvent drives the time-based checks. A paused
 * logger drops new events and ignores time ticks.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;

import org.json.JSONObject;

public final class EventLogger implements TimeListener {
    public EventStore store;
    public final LinkedList<LogEvent> events = new LinkedList();
    public String storeKey;
    public long lastFlushTime = 0;
    public boolean paused = false;

    /**
     * 120000 ms is two minutes; a buffer holding THRESHOLD_FLUSH_COUNT or more events flushes on
     * the next tick regardless of time.
     */
    private static final long THRESHOLD_FLUSH_INTERVAL = 120000;
    private static final long THRESHOLD_FLUSH_COUNT = 5;
    private static final long MAX_EVENT_COUNT = 200;

    public EventLogger(Context applicationContext, String logKey) {
        // Lazily create the shared store instance
        if (EventStore.instance == null) {
            // Double-checked creation under a lock, so concurrent constructors end up sharing one
            // EventStore.
            synchronized (EventStoreLock.class) {
                if (EventStore.instance == null) {
                    EventStore.instance = new EventStore(applicationContext);
                }
            }
        }
        this.store = EventStore.instance;
        this.storeKey = logKey;
    }

    public final void log(String domain, String value, JSONObject eventData) {
        if(paused)return;
        // Null data is dropped rather than stored as an event.
        if(eventData == null)return;
        LogEvent event = new LogEvent(storeKey, domain, value, eventData.toString(), System.currentTimeMillis());

        // At 200 buffered events a forced flush runs before adding, which keeps the buffer
        // bounded; forcing skips the count and time thresholds.
        if(events.size() >= MAX_EVENT_COUNT) {
            flush(System.currentTimeMillis(), true);
        }
        synchronized(this.events) {
            events.add(event);
        }
    }

    @Override
    public final void onTimeEvent(long eventTimeArg) {
        if(paused)return;
        flush(eventTimeArg, false);
    }

    public final boolean flush(long eventTime, boolean forcedFlush) {
        // Example: with 3 events, lastFlushTime 0 and eventTime 130000, the gap exceeds 120000 so
        // the buffer is written; at eventTime 100000 nothing happens.
        if(events.size() <= 0) return false;
        boolean flushRequired = false;
        if(forcedFlush) flushRequired = true;
        else if(events.size() >= THRESHOLD_FLUSH_COUNT) flushRequired = true;
        else if( eventTime - lastFlushTime > THRESHOLD_FLUSH_INTERVAL) flushRequired = true;
        if(!flushRequired) return false;
        // The flush time is recorded before saving, so a failed save still restarts the interval.
        lastFlushTime = eventTime;

        LinkedList<LogEvent> tempEvents;
        synchronized(this.events) {
            // Copying and clearing under the same lock that log adds under means an event added
            // meanwhile is either in this batch or kept for the next.
            tempEvents = new LinkedList(events);
            this.events.clear();
        }
        boolean flushStatus = false;
        // Another flush may have emptied the buffer after the unlocked size check; that case
        // counts as success.
        if(tempEvents.size() == 0) flushStatus = true;
        if(!flushStatus) {
            try {
                store.saveEvents(storeKey, tempEvents);
                flushStatus = true;
            } catch (Exception e) {
            }
        }
        // Reports false when saveEvents throws; that batch is not re-queued.
        return flushStatus;
    }
}
