package unnamed;

/**
 * The crash SDK's handler of its own caught failures.
 */
public final class CatchHandler {
    public static final CatchHandler instance = new CatchHandler();
}
