package unnamed;

/**
 * The ANR file listener that AnrFileObserver reads traces for.
 */
public class DefaultAnrFileListener implements AnrFileListener {
}
