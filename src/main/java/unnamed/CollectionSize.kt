/*
 * Returns the size of a Collection, or 10 for any other Iterable.
 */
package unnamed

fun sizeOrDefault(iterable: Iterable<*>): Int {
    return if (iterable is Collection<*>) iterable.size else 10
}
