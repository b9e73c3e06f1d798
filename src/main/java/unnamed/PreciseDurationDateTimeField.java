/*
 * Base for date-time fields whose unit has a fixed length in milliseconds. Rounding, remainder and
 * set all work by modular arithmetic on iUnitMillis. Negative instants are adjusted so that floors
 * round toward negative infinity and remainders stay within [0, unit). Subclasses supply get and
 * the maximum value.
 */
package unnamed;

public abstract class PreciseDurationDateTimeField extends DateTimeFieldBase {

    public final long iUnitMillis;

    public final NumericValue iDurationField;

    public PreciseDurationDateTimeField(FieldTypes.Standard type, NumericValue unitField) {
        super(type);
        // The unit must be finite and at least 1 ms; this keeps every modulus below from dividing
        // by zero.
        if (!unitField.isFinite()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.iUnitMillis = unitField.getValue();
        if (this.iUnitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
        this.iDurationField = unitField;
    }

    @Override
    public long roundFloor(long instant) {
        // With unit 1000, 2500 floors to 2000. The negative branch sends -1 to -1 - (0 + 999) =
        // -1000 and leaves -1000 at -1000.
        if (instant >= 0) {
            return instant - (instant % this.iUnitMillis);
        } else {
            return instant - ((instant + 1) % this.iUnitMillis + this.iUnitMillis - 1);
        }
    }

    @Override
    public long roundCeiling(long instant) {
        if (instant > 0) {
            // With unit 1000, 2500 rounds up to 2499 - 499 + 1000 = 3000 and 2000 stays at 2000.
            // -1500 becomes -1500 - (-500) = -1000.
            return (instant - 1) - ((instant - 1) % this.iUnitMillis) + this.iUnitMillis;
        } else {
            return instant - (instant % this.iUnitMillis);
        }
    }

    @Override
    public long set(int value, long instant) {
        // The value is range-checked first, then the instant moves by whole units. With unit 1000,
        // setting 5 where get returns 2 adds 3000.
        NetworkUtils2.checkRangeOf(this, value, getMinimumValue(), this.maxValueFor(value, instant));
        return instant + (value - this.get(instant)) * this.iUnitMillis;
    }

    @Override
    public final NumericValue getDurationField() {
        return this.iDurationField;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    /**
     * Subclasses may override this to make the allowed maximum depend on the value being set.
     */
    public int maxValueFor(int value, long instant) {
        return getMaximumValue(instant);
    }

    @Override
    public long remainder(long instant) {
        // The result is always in [0, unit): with unit 1000, -1 gives 0 + 999 = 999, matching -1
        // minus its floor of -1000.
        return instant >= 0 ? instant % this.iUnitMillis : (instant + 1) % this.iUnitMillis + this.iUnitMillis - 1;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }
}
