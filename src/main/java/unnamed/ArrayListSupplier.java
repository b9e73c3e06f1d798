/*
 * Hands out a new, empty ArrayList on each get call, presized to a capacity that is checked as
 * non-negative once at construction, so every caller gets its own list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public final class ArrayListSupplier<V> implements Supplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier(int expectedValuesPerKey) {
        Preconditions.checkArgument(expectedValuesPerKey >= 0, "expectedValuesPerKey cannot be negative but was: %s", expectedValuesPerKey);
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
