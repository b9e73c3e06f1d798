package unnamed;

/**
 * A store that merges an offered value with the one it holds, through the value's handler.
 */
public interface ArrayMerger extends ListStore {
    Object merge(Object first, Object second, ListStore.ValueTypeHandler<?> handler);
}
