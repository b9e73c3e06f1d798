/*
 * Generic interface giving the start and the inclusive end of a range of comparable T.
 */
package unnamed;

public interface ClosedRange<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();
}
