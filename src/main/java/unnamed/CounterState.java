/*
 * Keeps a count and a last-update value in volatile fields, so each write is visible to other
 * threads.
 */
package unnamed;

public final class CounterState {
    public volatile long lastUpdate = -1;
    public volatile int count = 0;
}
