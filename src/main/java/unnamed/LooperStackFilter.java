/*
 * Keeps stack trace lines only until the first one mentioning android.os.Looper.loop; that line
 * and every later one are rejected, since the flag never resets.
 */
package unnamed;

public final class LooperStackFilter extends StackTraceCleaner.LineFilter {
    public boolean looperFound = false;

    @Override
    public final boolean accept(String stackLine) {
        if (!looperFound && stackLine.contains("android.os.Looper.loop")) {
            looperFound = true;
        }
        return !looperFound;
    }
}
