/*
 * Abstract comparable value exposing a type, a long value, sign and finiteness checks, and two
 * long operations.
 */
package unnamed;

public abstract class NumericValue implements Comparable<NumericValue> {
    public abstract ChronoType getType();

    public abstract long getValue();

    public abstract boolean isFinite();

    public abstract boolean isNegative();

    public abstract long shift(int i, long j);

    public abstract long combine(long j, long other);
}
