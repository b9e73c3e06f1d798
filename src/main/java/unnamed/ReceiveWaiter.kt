package unnamed

// 等待接收元素的节点：提供固定的 offer 结果，取消回调默认为空
abstract class ReceiveWaiter<E> : ListNode(), ElementReceiver<E> {
    final override val offerResult: Any
        get() = ChannelTokens.offerSuccessToken

    /**
     * Null by default; subclasses override this to act on cancelled elements.
     */
    open fun cancellationHandler(element: E): ((Throwable) -> Unit)? = null

    abstract fun resumeClosed(closed: ClosedChannel<*>)
}
