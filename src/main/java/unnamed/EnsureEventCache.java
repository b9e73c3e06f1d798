/*
 * Appends events to per-key queues in a shared concurrent map, creating a key's queue the first
 * time that key is added.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Ensure reports kept until the crash SDK sends them, one queue per key.
 */
public final class EnsureEventCache {
    public static final ConcurrentHashMap<Object, ConcurrentLinkedQueue<EnsureEvent>> pendingEvents = new ConcurrentHashMap<>();

    private EnsureEventCache() {
    }

    public static void add(Object key, EnsureEvent event) {
        ConcurrentLinkedQueue<EnsureEvent> queue = pendingEvents.get(key);
        if (queue == null) {
            // putIfAbsent followed by a fresh get makes racing first adds for one key share a
            // single queue, so no event is lost.
            pendingEvents.putIfAbsent(key, new ConcurrentLinkedQueue<>());
            queue = pendingEvents.get(key);
        }
        queue.add(event);
    }
}
