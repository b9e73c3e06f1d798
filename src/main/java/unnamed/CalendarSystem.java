package unnamed;

/**
 * A calendar system that DateTime values are built in.
 */
public abstract class CalendarSystem extends Chronology {
    protected CalendarSystem(TimeZoneRules zone) {
        super(zone);
    }
}
