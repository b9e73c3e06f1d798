/*
 * Wraps a no-argument action so that invoking this object simply runs it.
 */
package unnamed

class DelegatingAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
