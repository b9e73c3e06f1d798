/*
 * Holds raw queue storage: a 16-slot nullable array, a head index and an element count.
 */
package unnamed

internal class ObjectQueue<T> {
    @JvmField var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField var head = 0
    @JvmField var size = 0
}
