/*
 * Holds a kotlinx.coroutines internal Symbol as a public JvmField token; the file-level
 * suppressions allow access to that internal type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.internal.Symbol as StateToken

internal class Empty(token: StateToken) {
    @JvmField
    val token: Any = token

    override fun toString(): String = "Empty[$token]"
}
