package unnamed;

/**
 * Stateless singleton; compare against INSTANCE by reference.
 */
public final class ActiveState implements StateMarker {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
