/*
 * Timestamp subclass whose constructors pass an instant or clock fields, plus a calendar system,
 * time zone rules or chronology, to BaseTimestamp, filling in the default calendar system where
 * none is given.
 */
package unnamed;

public final class MutableTimestamp extends BaseTimestamp {
  private static final long serialVersionUID = -5171125899451703815L;


  public MutableTimestamp() {
    super();
  }


  public MutableTimestamp(final long instant) {
      super(instant, CalendarSystems.getDefault());
  }


  /**
   * The current time, read in the given calendar system.
   */
  public MutableTimestamp(final CalendarSystem chronology) {
    super(System.currentTimeMillis(), chronology);
  }


  public MutableTimestamp(final long instant, final TimeZoneRules zone) {
    super(instant, zone);
  }


  public MutableTimestamp(final long instant, final Chronology chronology) {
      super(instant, chronology);
  }


  public MutableTimestamp(
      final int hourOfDay,
      final int minuteOfHour,
      final int secondOfMinute,
      final int millisOfSecond) {
    super(
        hourOfDay,
        minuteOfHour,
        secondOfMinute,
        millisOfSecond,
        CalendarSystems.getDefault()
      );
  }


  @Override
public final MutableTimestamp toMutable() {
    return this;
  }
}
