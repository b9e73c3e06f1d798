package unnamed;

/**
 * One stored string-array value: read, written, and resolved through a value type handler.
 */
public interface ListStore {
    Object newList();

    void put(String[] values);

    /** How one value type is compared, checked, created, merged and saved. */
    interface ValueTypeHandler<T> {
        boolean areEqual(Object first, Object second);

        Object createDefault();

        boolean hasElements(Object obj);

        Object merge(Object first, Object second, ArrayMerger merger);

        void save(Object obj);
    }
}
