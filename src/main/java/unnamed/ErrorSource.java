package unnamed;

/**
 * A failing task of an error source; its context carries the outer value handed to an ErrorHandler.
 */
public final class ErrorSource {
    public static final class Task {
        public static final class ErrorContext {
            public final Object outer;

            public ErrorContext(Object outer) {
                this.outer = outer;
            }
        }
    }
}
