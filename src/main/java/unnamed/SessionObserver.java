package unnamed;

/**
 * Hears about APM sessions.
 */
public interface SessionObserver {
}
