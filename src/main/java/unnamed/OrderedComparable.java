/*
 * Marker interface for types comparable to others of the same interface.
 */
package unnamed;

public interface OrderedComparable extends Comparable<OrderedComparable> {
}
