/*
 * Zero-argument function object whose invoke does nothing at all.
 */
package unnamed

class NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
