package unnamed;

/**
 * A partial date-time: some fields with values, with no time zone.
 */
public interface ReadablePartial {
    boolean isSupported(FieldTypes.Standard type);

    int get(FieldTypes.Standard type);

    FieldTypes.Standard getFieldType(int index);

    int size();
}
