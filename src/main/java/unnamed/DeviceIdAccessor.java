package unnamed;

import android.text.TextUtils;

/**
 * Value handler that reads and writes the "device_id" string in the backing store.
 */
public final class DeviceIdAccessor implements ListStore.ValueTypeHandler {
    public final ListStore store;

    public DeviceIdAccessor(ListStore store) {
        this.store = store;
    }

    @Override
    public final Object getOrCompute(Object key, Object defaultValue, ResolvingStore resolver) {
        // The resolver is wrapped in a new accessor, so the nested lookup reads and writes the
        // resolver's own device_id.
        return (String) resolver.resolve((String) key, (String) defaultValue, new DeviceIdAccessor(resolver));
    }

    @Override
    public final boolean isEqual(Object lhs, Object rhs) {
        return ((TextEquality.Checker) null).areEqual((String) lhs, (String) rhs);
    }

    @Override
    public final boolean isValid(Object obj) {
        // A null or empty id counts as invalid.
        return !TextUtils.isEmpty((String) obj);
    }

    @Override
    public final Object get() {
        return store.getString("device_id");
    }

    @Override
    public final void set(Object obj) {
        String value = (String) obj;
        store.putString("device_id", value);
    }
}
