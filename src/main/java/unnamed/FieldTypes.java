/*
 * Names two week-based date-time field types as shared constants.
 */
package unnamed;

/**
 * The kinds of date-time fields.
 */
public final class FieldTypes {
    public static final Standard WEEKYEAR = new Standard("weekyear");
    public static final Standard WEEK_OF_WEEKYEAR = new Standard("weekOfWeekyear");

    private FieldTypes() {
    }

    public static final class Standard {
        public final String name;

        public Standard(String name) {
            this.name = name;
        }

        /**
         * Returns the constructor's name, so a field prints as "weekyear" or "weekOfWeekyear".
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
