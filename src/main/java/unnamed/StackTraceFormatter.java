package unnamed;

/**
 * Writes stack frames as a Java stack trace prints them.
 */
public final class StackTraceFormatter {
    private StackTraceFormatter() {
    }

    /** Appends "  at " + the frame + a line break. */
    public static void appendElement(StackTraceElement element, StringBuilder sb) {
        sb.append("  at ").append(element).append('\n');
    }
}
