/*
 * Converter for Long values: the Long is returned as the millisecond value, ignoring the calendar
 * system.
 */
package unnamed;

public final class LongTypeAdapter extends BaseConverter implements ValueResolver {
    public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();

    @Override
    public final Class<?> getSupportedType() {
        return Long.class;
    }

    @Override
    public final long getMillis(Object obj, CalendarSystem calendarSystem) {
        // Unboxing throws on null or on a non-Long object.
        return (Long) obj;
    }
}
