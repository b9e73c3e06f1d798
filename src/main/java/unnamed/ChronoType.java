package unnamed;

/**
 * The kind of a duration (years, weeks, days ...).
 */
public abstract class ChronoType {
    public final String name;

    protected ChronoType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** A standard duration kind; shift is its place in the standard order. */
    public static final class Unit extends ChronoType {
        public static final Unit WEEKYEARS = new Unit("weekyears", 2);
        public final int shift;

        public Unit(String name, int shift) {
            super(name);
            this.shift = shift;
        }
    }
}
