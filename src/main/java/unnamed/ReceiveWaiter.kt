/*
 * The suppressions allow extending and overriding internal kotlinx.coroutines channel members;
 * concrete waiters sit as nodes in a lock-free list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.OFFER_SUCCESS
import kotlinx.coroutines.channels.ReceiveOrClosed

// 等待接收元素的节点：提供固定的 offer 结果，取消回调默认为空
abstract class ReceiveWaiter<E> : LockFreeListNode(), ReceiveOrClosed<E> {
    final override val offerResult: Any
        get() = OFFER_SUCCESS

    open fun cancellationHandler(element: E): ((Throwable) -> Unit)? = null

    /**
     * Each subclass must supply how the waiter resumes once it meets a Closed token.
     */
    abstract fun resumeClosed(closed: Closed<*>)
}
