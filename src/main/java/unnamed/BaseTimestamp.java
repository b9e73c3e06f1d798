package unnamed;

import java.io.Serializable;
import java.util.Calendar;

/**
 * An instant in milliseconds together with the calendar system it is read in.
 */
public abstract class BaseTimestamp implements Serializable {
    public long millis;
    public Chronology chronology;

    public BaseTimestamp() {
        this(System.currentTimeMillis(), CalendarSystems.getDefault());
    }

    public BaseTimestamp(long millis, Chronology chronology) {
        this.millis = millis;
        this.chronology = chronology;
    }

    public BaseTimestamp(long millis, TimeZoneRules zone) {
        this(millis, new CalendarChronology(zone));
    }

    /** Today at the given time of day, in the calendar's zone. */
    public BaseTimestamp(int hourOfDay, int minuteOfHour, int secondOfMinute, int millisOfSecond, CalendarSystem chronology) {
        Calendar calendar = Calendar.getInstance(chronology.zone.zone);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfHour);
        calendar.set(Calendar.SECOND, secondOfMinute);
        calendar.set(Calendar.MILLISECOND, millisOfSecond);
        this.millis = calendar.getTimeInMillis();
        this.chronology = chronology;
    }

    public abstract BaseTimestamp toMutable();
}
