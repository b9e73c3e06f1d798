package unnamed;

import java.util.HashSet;

/**
 * Names of exceptions the crash SDK does not report.
 */
public final class ExceptionFilters {
    public static final HashSet<String> ignoredExceptions = new HashSet<>();

    private ExceptionFilters() {
    }
}
