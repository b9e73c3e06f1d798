/*
 * A suspending process step paired with an accept callback for results.
 */
package unnamed

interface Processor {
    suspend fun process(): Any?
    fun accept(result: Any?)
}
