package unnamed;

/**
 * Whether the crash SDK has been set up.
 */
public final class SdkState {
    public static boolean initialized;

    private SdkState() {
    }
}
