/*
 * A Throwable whose printStackTrace logs instead of printing: it joins "AppLog assert failed: "
 * with a message and hands that text and the cause to AppLogger.logError.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogAssertError extends Throwable {
    @Override
    public final void printStackTrace() {
        AppLogger logger = AppLogger.INSTANCE;
        StringBuilder sb = MiscUtils.newStringBuilder("AppLog assert failed: ");
        Throwable cause = getCause();
        String message;
        // Message fallback order is the cause's message, then the top stack frame, then "function
        // interrupt" when the stack trace is empty.
        if (cause == null || (message = cause.getMessage()) == null) {
            StackTraceElement[] stackTrace = getStackTrace();
            Intrinsics.checkNotNull(stackTrace, "stackTrace");
            if (stackTrace.length != 0) {
                message = getStackTrace()[0].toString();
            } else {
                message = "function interrupt";
            }
        }
        sb.append(message);
        logger.logError(getCause(), sb.toString());
    }
}
