/*
 * A Lazy that is already initialized with the given value, and whose toString delegates to that
 * value.
 */
package unnamed

import java.io.Serializable

class ResolvedValue<T>(
    override val value: T
) : Lazy<T>, Serializable {
    override fun toString(): String = value.toString()

    override fun isInitialized(): Boolean = true
}
