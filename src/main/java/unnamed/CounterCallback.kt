/*
 * Contract for something that reports an integer count and can reset it.
 */
package unnamed

interface CounterCallback {
    fun count(): Int
    fun reset()
}
