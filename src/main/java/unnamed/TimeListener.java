package unnamed;

/**
 * Hears a periodic time tick.
 */
public interface TimeListener {
    void onTimeEvent(long time);
}
