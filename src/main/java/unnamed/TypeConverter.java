package unnamed;

/**
 * Converts objects of one type into date-time values.
 */
public interface TypeConverter {
    Class<?> getSupportedType();
}
