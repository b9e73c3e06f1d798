@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.internal.Symbol

/**
 * A select that can be won once: trySelect answers whether this caller selected it.
 */
abstract class SelectBase {
    abstract fun trySelect(idempotent: Any?): Boolean
}

/**
 * Marker states of a select.
 */
object SelectBaseImpl {
    @JvmField
    val UNDECIDED: Any = Symbol("UNDECIDED")
}
