/*
 * Singleton callback whose invoke does nothing when called.
 */
package unnamed

/**
 * 空操作回调
 */
object UnitSupplier3: () -> Unit {

    override fun invoke() {

    }
}
