/*
 * A cancellation handler that unlinks its lock-free list node before the continuation resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.BeforeResumeCancelHandler

class RemoveOnCancel(val node: LockFreeListNode) : BeforeResumeCancelHandler()
{
    override fun invoke(cause: Throwable?)
    {
        // The cause is ignored; removeOrNull is called whatever the reason for cancellation.
        node.removeOrNull()
    }

    override fun toString(): String
    {
        return StringBuilder("RemoveOnCancel[").append(node).append(']').toString()
    }
}
