@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.collections.EmptyIterator

object EmptyIterable : Sequence<Any> {
    override fun iterator(): Iterator<Any> {
        // Every call returns the same EmptyIterator object rather than a new iterator.
        return EmptyIterator
    }
}
