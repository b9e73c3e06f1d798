/*
 * Turns a captured stack trace into an ensure-type crash event and passes it to both the event
 * dispatcher and the event cache. The trace, start index, process name, version name and extra map
 * are fixed at construction. run formats the trace from the start index to its end and reports
 * nothing when the trace is null or too short.
 */
package unnamed;

import android.text.TextUtils;

import com.apm.insight.CrashType;

import java.util.Map;

public final class CrashReportRunnable implements Runnable {
    public final StackTraceElement[] stackTrace;
    public final int startIndex;
    public final String processName;
    public final String versionName;
    public final Map extraInfo;

    @Override
    public final void run() {
        StackTraceElement[] traceElements = stackTrace;
		int startElement = startIndex;
		if (traceElements != null) {
			try {
				// At least two elements must remain from startIndex: with length 5, startIndex 3
				// reports elements 3 and 4, while startIndex 4 reports nothing.
				if (traceElements.length > startElement + 1 && traceElements[startElement] != null) {
					String stackText = null;
					if (traceElements.length > 0) {
						StringBuilder sb = new StringBuilder();

						for(int index = startElement; index < traceElements.length; ++index) {
							StackTraceFormatter.appendElement(traceElements[index], sb);
						}

						stackText = sb.toString();
					}

					if (!TextUtils.isEmpty(stackText)) {
						EnsureEvent crash = EnsureEvent.create(traceElements[startElement], stackText, processName, Thread.currentThread().getName(), true, versionName, "core_exception_monitor");
						crash.attachExtras(extraInfo);
						EventDispatcher.getInstance().dispatch(CrashType.ENSURE, crash);
						EnsureEventCache.add(CrashType.ENSURE, crash);
						InsightRuntime.config.isDebugMode();
					}
				}
			} catch (Throwable e) {
				// Any failure, including an out-of-range startIndex, is logged under the ensure
				// tag and does not leave run.
				AppLogger.INSTANCE.logError(e, "ensure");
			}
		}
	}

	public CrashReportRunnable(StackTraceElement[] stackTrace, int startIndex, String processName, String versionName, Map extraInfo) {
		this.stackTrace = stackTrace;
		this.startIndex = startIndex;
		this.processName = processName;
		this.versionName = versionName;
		this.extraInfo = extraInfo;
	}
}
