package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier<V> implements ValueSupplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier(int expectedValuesPerKey) {
        // Zero is accepted; negative sizes are rejected here.
        ArgumentChecks.checkNonnegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        // Every call returns a new empty list presized to expectedValuesPerKey.
        return new ArrayList(this.expectedValuesPerKey);
    }
}
