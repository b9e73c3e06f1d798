package unnamed;

/**
 * A calendar system in one time zone.
 */
public abstract class Chronology {
    public final TimeZoneRules zone;

    protected Chronology(TimeZoneRules zone) {
        this.zone = zone;
    }
}
