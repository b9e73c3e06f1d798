/*
 * Plugs string device IDs into a Resolver. It compares and empty-checks values as strings and
 * keeps the ID under the "device_id" key of the store it wraps.
 */
package unnamed;

import android.text.TextUtils;
import core.data.cache.id.Resolver;

public final class DeviceIdAccessor implements Resolver.Handler {
    public final Resolver store;

    public DeviceIdAccessor(Resolver store) {
        this.store = store;
    }

    @Override
    public final String resolve(Object key, Object defaultValue, Resolver resolver) {
        // Delegates to the given resolver with a fresh accessor bound to that resolver, so nested
        // reads and writes go to it and not to this.store.
        return (String) resolver.resolve((String) key, (String) defaultValue, new DeviceIdAccessor(resolver));
    }

    @Override
    public final boolean isEqual(Object lhs, Object rhs) {
        return TextUtils.equals((String) lhs, (String) rhs);
    }

    @Override
    public final boolean isNotEmpty(Object deviceId) {
        // Null and the empty string both count as empty.
        return !TextUtils.isEmpty((String) deviceId);
    }

    @Override
    public final String getDeviceId() {
        return store.get("device_id");
    }

    @Override
    public final void saveDeviceId(Object obj) {
        String value = (String) obj;
        store.put("device_id", value);
    }
}
