package unnamed;

import android.text.TextUtils;

import core.data.cache.id.Resolver;

/**
 * Handler backed by storage; the device ID is read and written under the single key "device_id".
 */
public final class DeviceIdProvider implements Resolver.Handler {
    public final Resolver storage;
    public DeviceIdProvider(Resolver storage) {
        this.storage = storage;
    }

    @Override
    public final boolean isNotEmpty(Object value) {
        // Any non-String value throws ClassCastException. Null or "" counts as empty.
        String str = (String) value;
        return !TextUtils.isEmpty(str);
    }

    @Override
    public final boolean isEqual(Object input, Object expected) {
        String str1 = (String) input;
        String str2 = (String) expected;
        return TextUtils.equals(str1, str2);
    }

    @Override
    public final void saveDeviceId(Object value) {
        // Must use the same key as getDeviceId, or saved IDs are never read back.
        storage.put("device_id", (String) value);
    }

    @Override
    public final String resolve(Object id, Object ver, Resolver res) {
        String deviceId = (String) id;
        String appVersion = (String) ver;
        return res.resolve(deviceId, appVersion, new DeviceIdProvider(res));
    }

    @Override
    public final String getDeviceId() {
        return storage.get("device_id");
    }
}
