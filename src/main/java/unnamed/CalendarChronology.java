/*
 * Reads ISO week-based years and week numbers from millisecond instants in the chronology's time
 * zone through java.time.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.temporal.IsoFields;

/**
 * The ISO calendar with ISO weeks: weeks start on Monday and week 1 holds the year's first Thursday.
 */
public class CalendarChronology extends CalendarSystem {
    /** The weekyears duration: not precise, as a weekyear has 52 or 53 weeks. */
    public final NumericValue weekyears = new NumericValue() {
        @Override
        public ChronoType getType() {
            return ChronoType.Unit.WEEKYEARS;
        }

        @Override
        public long getValue() {
            return 31556952000L;
        }

        @Override
        public boolean isFinite() {
            return false;
        }

        @Override
        public boolean isNegative() {
            return false;
        }

        @Override
        public long shift(int value, long instant) {
            // The int amount goes straight to combine, so shift(1, t) moves t one week-based year
            // forward.
            return combine(instant, value);
        }

        @Override
        public long combine(long instant, long value) {
            ZonedDateTime time = zoned(instant);
            // Setting WEEK_BASED_YEAR keeps the week number and weekday; week 53 clamps when the
            // target year has 52 weeks, e.g. Thursday 2020-12-31 (week 53 of 2020) plus 1 gives
            // Thursday 2021-12-30.
            return time.with(IsoFields.WEEK_BASED_YEAR, time.get(IsoFields.WEEK_BASED_YEAR) + value).toInstant().toEpochMilli();
        }

        @Override
        public int compareTo(NumericValue other) {
            return Long.compare(getValue(), other.getValue());
        }
    };

    public CalendarChronology(TimeZoneRules zone) {
        super(zone);
    }

    private ZonedDateTime zoned(long instant) {
        // The TimeZone is turned into a ZoneId, so each reading follows that zone's offset and
        // daylight rules.
        return Instant.ofEpochMilli(instant).atZone(zone.zone.toZoneId());
    }

    public int yearOf(long instant) {
        return zoned(instant).getYear();
    }

    public int weekyearOf(long instant) {
        return zoned(instant).get(IsoFields.WEEK_BASED_YEAR);
    }

    public int weekOfWeekyear(int year, long instant) {
        // The week comes from the instant: 2021-01-01, a Friday, is week 53 of week-based year
        // 2020.
        return zoned(instant).get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    public int weeksInYear(int weekyear) {
        // June 1 always falls inside week-based year weekyear, so the maximum of its week range is
        // that year's week count, 52 or 53; 2020 gives 53.
        return (int) LocalDate.of(weekyear, 6, 1).range(IsoFields.WEEK_OF_WEEK_BASED_YEAR).getMaximum();
    }
}
