/*
 * Presents the first length entries of a backing array as a read-only List, starting at index 0.
 * get checks indexes against length rather than the array size, so extra array slots stay hidden.
 * Mutators inherited from AbstractList throw UnsupportedOperationException, and the constructor
 * stores the given array without copying it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.AbstractList;

public final class RegularImmutableList<E> extends AbstractList<E> {

    public static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int length;

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    public final Object[] internalArray() {
        return this.elements;
    }

    public final int internalArrayStart() {
        return 0;
    }

    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final E get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        return (E) this.elements[i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Copies the elements into array starting at i and returns the next free index; for example,
     * length 3 with i 2 returns 5.
     */
    public final int copyIntoArray(int i, Object[] array) {
        System.arraycopy(this.elements, 0, array, i, this.length);
        return i + this.length;
    }

    public final int internalArrayEnd() {
        return this.length;
    }
}
