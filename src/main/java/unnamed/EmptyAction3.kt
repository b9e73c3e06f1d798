/*
 * Singleton no-argument function object whose invoke does nothing at all.
 */
package unnamed

object EmptyAction3 : () -> Unit {
    override fun invoke() {
    }
}
