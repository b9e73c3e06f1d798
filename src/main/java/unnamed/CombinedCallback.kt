/*
 * Runs the optional first action if it is not null, then always runs the second.
 */
package unnamed

class CombinedCallback(private val first: (() -> Unit)?, private val second: () -> Unit) : () -> Unit {

    override fun invoke() {
        first?.invoke()
        second.invoke()
    }
}
