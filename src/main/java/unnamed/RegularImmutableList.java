package unnamed;

/**
 * The list is backed by a shared array and bounded by length, not elements.length, so the array
 * may hold unused trailing slots.
 */
public final class RegularImmutableList<E> extends com.google.common.collect.tDy<E> {

    /**
     * Shared empty instance, with length 0.
     */
    public static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>(0, new Object[0]);

    public final transient Object[] elements;

    public final transient int length;

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object[] I5() {
        return this.elements;
    }

    @Override
    public final int DbXmLKN() {
        return 0;
    }

    @Override
    public final boolean PaLFc() {
        return false;
    }

    @Override
    public final E get(int i) {
        // The bounds check uses length rather than the array size, so slots past length are never
        // returned.
        AdConfigHolder.checkElementIndex(i, this.length);
        Object[] objArr = this.elements;
        return (E) objArr[i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int tDy(int i, Object[] array) {
        // Copies length elements into array starting at i and returns the next free index. For
        // example, i=3 and length=4 returns 7.
        System.arraycopy(this.elements, 0, array, i, this.length);
        return i + this.length;
    }

    @Override
    public final int wYTmP4pU() {
        return this.length;
    }
}
