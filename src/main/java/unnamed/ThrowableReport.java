package unnamed;

/**
 * A caught exception to be reported.
 */
public final class ThrowableReport {
    public final Throwable throwable;

    public ThrowableReport(Throwable throwable) {
        this.throwable = throwable;
    }
}
