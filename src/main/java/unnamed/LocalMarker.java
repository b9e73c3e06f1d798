package unnamed;

/**
 * Hears the clock: a time tick and a change of the time.
 */
public interface LocalMarker {
    void dispatchTimeTick(long time);

    void dispatchTimeChange(long time);
}
