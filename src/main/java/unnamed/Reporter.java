package unnamed;

/**
 * Reports events.
 */
public interface Reporter {
}
