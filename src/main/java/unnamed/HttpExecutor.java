/*
 * Sends a request over HttpURLConnection with its timeout, headers and any body, then buffers a
 * 200 response into a NetResponse; other statuses and I/O errors become NetExceptions, and an
 * opened connection is disconnected either way.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends a NetRequest over HTTP: GET without a body, POST with one, within the request's effective timeout.
 */
public final class HttpExecutor {
    public NetResponse execute(NetRequest request) throws NetException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // The same effective timeout bounds both connecting and each read, in milliseconds.
            connection.setConnectTimeout(request.effectiveTimeout);
            connection.setReadTimeout(request.effectiveTimeout);
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Without a body no method is set, so the connection stays a GET.
            if (request.body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body);
                }
            }
            int code = connection.getResponseCode();
            // Any status other than 200 fails with the code attached, including other 2xx codes
            // such as 204.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new NetException("http status " + code, code);
            }
            NetResponse response = new NetResponse();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                response.data = bytes.toByteArray();
            }
            return response;
        } catch (NetException e) {
            throw e;
        } catch (java.io.IOException e) {
            // Other I/O failures keep only the message text, which becomes "null" when the
            // exception has none.
            throw new NetException(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
