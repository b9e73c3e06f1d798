package unnamed;

/**
 * Filters the lines of a stack trace text.
 */
public final class StackTraceCleaner {
    private StackTraceCleaner() {
    }

    public abstract static class LineFilter {
        public abstract boolean accept(String stackLine);
    }
}
