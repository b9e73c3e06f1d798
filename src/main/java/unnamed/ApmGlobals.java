package unnamed;

/**
 * APM-wide settings: the session observer, if any.
 */
public final class ApmGlobals {
    public static volatile SessionObserver sessionObserver;

    private ApmGlobals() {
    }
}
