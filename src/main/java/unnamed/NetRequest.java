package unnamed;

import java.util.Map;

/**
 * A network request: its address, type, timeout and body, and how it is sent.
 */
public class NetRequest {
    public String url;
    public String host;
    public boolean isHttps;
    public int protocol;
    public int requestType;
    public int timeout = 5000;
    public int effectiveTimeout;
    public NetPolicy.DegradeType degradeType;
    public Map<String, String> headers;
    public byte[] body;

    public String getUrl() {
        return url;
    }

    /** The address actually used; this host resolves no other address than the request's own. */
    public String getResolvedUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }
}
