/*
 * Watches for file events and, when the event names a file whose name begins with "anr", reads it
 * as a trace from directoryPath and keeps the result in AnrState.lastTrace. Failures while reading
 * are swallowed and stored as a null trace. Any other failure is sent to
 * ErrorReportUtils.reportInnerError.
 */
package unnamed;

import android.os.FileObserver;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class AnrFileObserver extends FileObserver {
    public final AnrFileListener listener;
    public final String directoryPath;

    public AnrFileObserver(String path, AnrFileListener listener, String directoryPath) {
        super(path, 136);
        this.listener = listener;
        this.directoryPath = directoryPath;
    }

    @Override
    public final void onEvent(int event, @Nullable String path) {
        String trace;
        // Events that carry a null or empty file name are ignored and leave lastTrace untouched.
        if (!TextUtils.isEmpty(path)) {
            try {
                ((DefaultAnrFileListener) this.listener).getClass();
                try {
                    if (path.startsWith("anr")) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.directoryPath);
                        sb.append("/");
                        sb.append(path);
                        trace = AnrFiles.readTrace(sb.toString());
                    } else {
                        trace = null;
                    }
                } catch (Throwable unused) {
                    trace = null;
                }
                // This is written for every event that has a name, so a later event for a file not
                // starting with "anr" replaces a stored trace with null.
                AnrState.lastTrace = trace;
            } catch (Throwable th) {
                CatchHandler.instance.getClass();
                ErrorReportUtils.reportInnerError("NPTH_CATCH", th);
            }
        }
    }
}
