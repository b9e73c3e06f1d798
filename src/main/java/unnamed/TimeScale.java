package unnamed;

import java.io.Serializable;

/**
 * A duration field that scales another one (value) and keeps its own kind.
 */
public abstract class TimeScale implements Serializable {
    public final NumericValue value;
    private final ChronoType type;

    public TimeScale(NumericValue value, ChronoType type) {
        this.value = value;
        this.type = type;
    }

    public ChronoType getType() {
        return type;
    }

    public abstract long scaledValue();

    public abstract long combineScaled(int count, long origin);

    public abstract long multiplyChecked(long origin, long amount);
}
