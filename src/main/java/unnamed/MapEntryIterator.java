/*
 * Cursor over an IndexedMap that returns, for each offset, a new EntryRef made by the owning map.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends IndexedMap<Object, Object>.Cursor<Map.Entry<Object, Object>> {
    public final IndexedMap owner;

    public MapEntryIterator(IndexedMap owner) {
        // Cursor is an inner class, so it needs an enclosing map instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public final Map.Entry<Object, Object> get(int offset) {
        return owner.new EntryRef(offset);
    }
}
