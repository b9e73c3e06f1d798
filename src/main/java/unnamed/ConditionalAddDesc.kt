@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.internal.Symbol as StateToken

/**
 * Adds the node only while the condition holds.
 */
class ConditionalAddDesc(
    queue: LockFreeListNode,
    private val condition: AddCondition
) : LockFreeListNode.AddOp(queue) {

    /**
     * The result is null while the condition holds. Otherwise CONDITION_FALSE is returned,
     * which stops the add.
     */
    override fun prepare(affected: Any): StateToken? = when {
        condition.isSatisfied() -> null
        else -> CONDITION_FALSE as StateToken
    }
}
