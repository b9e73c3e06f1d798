/*
 * Week-of-weekyear field over a calendar chronology. Rounding and remainder shift the instant by
 * three days before calling the base class. Maximum values come from the chronology's
 * weeks-in-year count, or 53 when no weekyear is known.
 */
package unnamed;

public final class ShiftedChronology extends PreciseDurationDateTimeField {

    public final CalendarChronology chronology;

    public ShiftedChronology(CalendarChronology base, NumericValue field) {
        super(FieldTypes.WEEK_OF_WEEKYEAR, field);
        chronology = base;
    }

    // 259200000 ms is three days
    @Override
    public long roundFloor(final long instant) {
        // Adding before flooring and subtracting after puts every week boundary three days earlier
        // than the base class's own boundaries.
        return super.roundFloor(instant + 259200000L) - 259200000L;
    }

    @Override
    public long remainder(final long instant) {
        return super.remainder(instant + 259200000L);
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue(final ReadablePartial partial) {
        final FieldTypes.Standard weekyear = FieldTypes.WEEKYEAR;
        if (partial.isSupported(weekyear)) {
            return chronology.weeksInYear(partial.get(weekyear));
        }
        return 53;
    }

    @Override
    public int maxValueFor(final int week, final long instant) {
        // For example, week 30 gives 52, while week 53 asks the chronology how many weeks the
        // instant's weekyear has.
        return week > 52 ? getMaximumValue(instant) : 52;
    }

    @Override
    public int getMaximumValue() {
        return 53;
    }

    @Override
    public int getMaximumValue(final long instant) {
        return chronology.weeksInYear(chronology.weekyearOf(instant));
    }

    @Override
    public int getMaximumValue(final ReadablePartial partial, final int[] values) {
        // Every field position is searched; if none is a weekyear, 53 is returned.
        for (int i = 0; i < partial.size(); i++) {
            if (partial.getFieldType(i) == FieldTypes.WEEKYEAR) {
                return chronology.weeksInYear(values[i]);
            }
        }
        return 53;
    }

    @Override
    public int get(final long instant) {
        // The week is computed from the calendar year of the instant, passed along with the
        // instant itself.
        return chronology.weekOfWeekyear(chronology.yearOf(instant), instant);
    }

    @Override
    public long roundCeiling(final long instant) {
        return super.roundCeiling(instant + 259200000L) - 259200000L;
    }

    @Override
    public NumericValue getRangeDurationField() {
        // Weeks repeat within a weekyear, so the weekyear is the range field.
        return chronology.weekyears;
    }
}
