/*
 * Shared no-argument action whose invocation has no effect whatsoever.
 */
package unnamed

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
