// Stand-in for the device-id cache of an analytics SDK (vendor SDK, not served): one cache level kept in
// memory; resolving an id keeps the id this level already holds, else stores the offered one.
package core.data.cache.id;

import java.util.HashMap;
import java.util.Map;

public class Resolver {
    private final Map<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String resolve(String id, String version, Handler handler) {
        String held = handler.getDeviceId();
        if (handler.isNotEmpty(held)) {
            return held;
        }
        handler.saveDeviceId(id);
        return id;
    }

    public interface Handler {
        boolean isNotEmpty(Object value);

        boolean isEqual(Object input, Object expected);

        void saveDeviceId(Object value);

        String resolve(Object id, Object version, Resolver resolver);

        String getDeviceId();
    }
}
