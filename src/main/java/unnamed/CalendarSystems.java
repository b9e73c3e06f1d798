package unnamed;

/**
 * The calendar systems: the default is the ISO calendar in the default time zone.
 */
public final class CalendarSystems {
    private CalendarSystems() {
    }

    public static CalendarSystem getDefault() {
        return new CalendarChronology(TimeZoneRules.getDefault());
    }
}
