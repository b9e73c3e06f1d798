package unnamed;

/**
 * A converter from objects to instants: the zone is the default one, and a partial's values are read
 * from the converted instant.
 */
public abstract class BaseConverter implements TypeConverter {
    public abstract long getMillis(Object target, CalendarSystem calendarSystem);

    public TimeZoneRules resolve(Object target) {
        return TimeZoneRules.getDefault();
    }

    public int[] resolveIndices(ReadablePartial partial, Object target, TimeZoneRules zone, ParseContext context) {
        CalendarChronology chronology = new CalendarChronology(zone);
        long millis = getMillis(target, chronology);
        int[] values = new int[partial.size()];
        for (int i = 0; i < values.length; i++) {
            FieldTypes.Standard type = partial.getFieldType(i);
            values[i] = type == FieldTypes.WEEKYEAR ? chronology.weekyearOf(millis) : chronology.weekOfWeekyear(chronology.yearOf(millis), millis);
        }
        return values;
    }
}
