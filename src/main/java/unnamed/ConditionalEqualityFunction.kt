/*
 * Guards a lock-free list insertion: prepare lets the pending add proceed by returning null only
 * while source.current() is the expected object, and otherwise returns CONDITION_FALSE so the add
 * does not happen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.internal.Symbol as StateToken

class ConditionalEqualityFunction(node: LockFreeListNode, val source: StateHolder, val expected: Any?) : LockFreeListNode.AddOp(node) {
    override fun prepare(affected: Any): StateToken? {
        val affectedNode = affected as LockFreeListNode
        // Identity (===) is compared, not equals, so an equal but distinct object makes the
        // condition fail.
        if (source.current() === expected) {
            return null
        } else {
            return CONDITION_FALSE as StateToken
        }
    }
}
