/*
 * Decides whether to send a throwable to the ensure reporter, based on the runtime config and the
 * throwable's type. When ensure is disabled nothing is reported. When it is enabled, only
 * throwables outside the listed connection, socket, protocol and SSL exception types are wrapped
 * and reported; errors from reporting itself are swallowed.
 */
package unnamed;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

public final class NetworkErrorReporter {
	public static void reportError(Throwable throwable) {
		errorReportUtils.getClass();
		
		boolean ensureEnabled = InsightRuntime.config.isEnsureEnable();
		
		boolean isNetworkError = false;
		if (ensureEnabled) {
			try {
				if (throwable instanceof ConnectTimeoutException || throwable instanceof SocketTimeoutException || throwable instanceof BindException || throwable instanceof ConnectException || throwable instanceof NoRouteToHostException || throwable instanceof PortUnreachableException || throwable instanceof SocketException || throwable instanceof UnknownHostException || throwable instanceof ProtocolException || throwable instanceof SSLException) {
					isNetworkError = true;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			
			// From here the flag holds true only when the throwable is not one of the listed
			// types, and it stays false when ensure is disabled.
			isNetworkError = !isNetworkError;
		}
		
		if (isNetworkError) {
			try {
				// The throwable is wrapped as a report; any failure during reporting is ignored.
				EnsureReporter.getInstance().report(new ThrowableReport(throwable));
			} catch (Throwable ignored) {
			}
		}
	}

    public static ErrorReportUtils errorReportUtils = new ErrorReportUtils();
}
