/*
 * Same shape as DelegatingAction: invoking it just runs the wrapped no-argument action.
 */
package unnamed

class DelegatingAction2(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
