/*
 * Adapts a Resolver to string device ids. Generic arguments are cast to String, so non-String
 * values throw ClassCastException; the id is read and written under the "device_id" key.
 */
package unnamed;

import android.text.TextUtils;

import core.data.cache.id.Resolver;

public final class DeviceIdProvider implements Resolver.Handler {
    public final Resolver storage;
    public DeviceIdProvider(Resolver storage) {
        this.storage = storage;
    }

    @Override
    public final boolean isNotEmpty(Object value) {
        // TextUtils.isEmpty counts both null and the empty string as empty.
        return !TextUtils.isEmpty((String) value);
    }

    @Override
    public final boolean isEqual(Object input, Object expected) {
        return TextUtils.equals((String) input, (String) expected);
    }

    @Override
    public final void saveDeviceId(Object value) {
        storage.put("device_id", (String) value);
    }

    @Override
    public final String resolve(Object key, Object defaultValue, Resolver res) {
        // Delegates to the passed resolver, wrapped in a new provider, rather than this instance's
        // storage.
        return res.resolve((String) key, (String) defaultValue, new DeviceIdProvider(res));
    }

    @Override
    public final String getDeviceId() {
        return storage.get("device_id");
    }
}
