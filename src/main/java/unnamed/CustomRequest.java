/*
 * Request whose URL, headers, params, content type and body are public fields set by the caller
 * and returned unchanged by the BaseRequest getters; only the URL falls back to the superclass
 * value.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class CustomRequest extends BaseRequest {
    public Map<String, String> headers = null;
    public Map<String, String> params = null;
    public String contentType = "";
    public byte[] body = null;
    public String url = null;

    @Override
    public final String getUrl() {
        // A null or empty url field defers to BaseRequest's URL, so leaving it unset keeps the
        // default.
        if (!TextUtils.isEmpty(this.url)) {
            return this.url;
        }
        return super.getUrl();
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }
}
