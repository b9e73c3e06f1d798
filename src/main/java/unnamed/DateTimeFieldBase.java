/*
 * Abstract base for one date-time field on millisecond instants; subclasses supply reading,
 * setting, rounding and bounds, and remainder and the maximum overloads are derived from them.
 */
package unnamed;

/**
 * One field of a date-time (week of weekyear ...): reads, sets and rounds it on a millisecond instant.
 */
public abstract class DateTimeFieldBase {
    public final FieldTypes.Standard type;

    public DateTimeFieldBase(FieldTypes.Standard type) {
        this.type = type;
    }

    public abstract int get(long instant);

    public abstract long set(int value, long instant);

    public abstract long roundFloor(long instant);

    public abstract long roundCeiling(long instant);

    public long remainder(long instant) {
        // The distance past the floor: with floor 1000 for instant 1250, this returns 250.
        return instant - roundFloor(instant);
    }

    public abstract NumericValue getDurationField();

    public abstract NumericValue getRangeDurationField();

    public abstract boolean isLenient();

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    /**
     * These overloads fall back to the fixed maximum, so a field whose maximum depends on the
     * instant or partial must override them.
     */
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    public int getMaximumValue(ReadablePartial partial) {
        return getMaximumValue();
    }

    public int getMaximumValue(ReadablePartial partial, int[] values) {
        // This routes through the partial overload, so overriding that one changes this result
        // too.
        return getMaximumValue(partial);
    }

    @Override
    public String toString() {
        return "DateTimeField[" + type + "]";
    }
}
