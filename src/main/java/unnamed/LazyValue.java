/*
 * Lazy holder that runs its initializer on the first getValue and stores the result in value. When
 * serialized, it swaps itself for a ResolvedValue.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final T getValue() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            this.value = this.initializer.invoke();
            // Dropping the initializer frees what it captured. A null result still counts as
            // initialized, because only the marker value triggers a run.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization forces initialization, so the written object holds the computed value.
     */
    private final Object writeReplace() {
        return new ResolvedValue<>(getValue());
    }
}
