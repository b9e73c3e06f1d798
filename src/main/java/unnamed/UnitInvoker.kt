/*
 * Shared stateless no-argument function that does nothing and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UnitInvoker : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
