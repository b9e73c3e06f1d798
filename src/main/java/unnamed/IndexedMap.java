package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A map kept in parallel key and value arrays (the first length slots are used); a cursor walks
 * the slots by index and an entry is a view of one slot (MapEntryIterator).
 */
public class IndexedMap<K, V> {
    public final Object[] keys;
    public final Object[] values;
    public int length;

    public IndexedMap(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
    }

    public abstract class Cursor<T> implements Iterator<T> {
        public int index;

        public abstract T get(int offset);

        @Override
        public boolean hasNext() {
            return index < length;
        }

        @Override
        public T next() {
            if (index >= length) {
                throw new NoSuchElementException();
            }
            return get(index++);
        }
    }

    public final class EntryRef implements Map.Entry<K, V> {
        public final int index;

        public EntryRef(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public K getKey() {
            return (K) keys[index];
        }

        @SuppressWarnings("unchecked")
        @Override
        public V getValue() {
            return (V) values[index];
        }

        @Override
        public V setValue(V value) {
            V old = getValue();
            values[index] = value;
            return old;
        }
    }
}
