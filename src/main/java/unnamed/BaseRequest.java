package unnamed;

import java.util.Map;

/**
 * A request to send: where to, with which headers, parameters and body.
 */
public abstract class BaseRequest {
    public String getUrl() {
        return "";
    }

    public abstract Map<String, String> getHeaders();

    public abstract String getContentType();

    public abstract byte[] getBody();

    public abstract Map<String, String> getParams();
}
