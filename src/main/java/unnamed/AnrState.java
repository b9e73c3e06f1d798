package unnamed;

/**
 * The last ANR trace read.
 */
public final class AnrState {
    public static volatile String lastTrace;

    private AnrState() {
    }
}
