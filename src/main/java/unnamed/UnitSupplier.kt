/*
 * Zero-argument function singleton that does nothing and returns Unit.
 */
package unnamed

object UnitSupplier : Function0<Unit> {
    override fun invoke() {
    }
}
