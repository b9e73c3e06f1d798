/*
 * Channel that holds at most one element. When the buffer is empty, a send hands the element
 * straight to a waiting receiver; otherwise it overwrites the buffered value and passes the
 * replaced one to onUndeliveredElement. Every read and write of value happens under one
 * ReentrantLock, and resuming a receiver finishes after the lock is released. A poll takes the
 * value and empties the buffer, and cancellation empties it as well.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.AbstractChannel
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.EMPTY as emptyToken
import kotlinx.coroutines.channels.OFFER_SUCCESS as offerSuccessToken
import kotlinx.coroutines.channels.POLL_FAILED as pollFailedToken
import kotlinx.coroutines.channels.Receive
import kotlinx.coroutines.channels.ReceiveOrClosed
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

internal class ConflatedChannel<E>(
    onUndeliveredElement: ((E) -> Unit)?
) : AbstractChannel<E>(onUndeliveredElement) {

    // 同步锁
    private val lock = ReentrantLock()

    // 单元素缓冲，emptyToken 表示缓冲为空
    protected var value: Any? = emptyToken

    // 调试输出
    protected override val bufferDebugString: String
        get() = "(value=$value)"

    protected override val isBufferAlwaysEmpty: Boolean
        get() = false

    // 缓冲是否为空
    protected override val isBufferEmpty: Boolean
        get() = value === emptyToken

    // 缓冲永远不满
    protected override val isBufferFull: Boolean
        get() = false

    protected override val isBufferAlwaysFull: Boolean
        get() = false

    /**
     * 发送元素：
     *    - 已关闭时返回关闭标记
     *    - 缓冲为空时优先交给等待中的接收者
     *    - 否则替换缓冲值，旧值交给 onUndeliveredElement
     */
    @Suppress("UNCHECKED_CAST")
    protected override fun offerInternal(element: E): Any {
        // Set only when a waiting receiver accepts the element. Every other path returns from
        // inside the lock, so the code after withLock runs only in that case.
        var resumedReceive: ReceiveOrClosed<E>? = null
        lock.withLock {

            // 1) 通道已关闭时直接返回关闭标记
            val result = closedForSend
            if (result != null) {
                return result
            }

            // 2) 如果当前没有缓冲值，则尝试直接交付给等待接收者
            if (value === emptyToken) {
                while (true) {
                    // Removes the first waiting receiver, or returns the close token without
                    // removing it. Null means no receiver is waiting, so the element goes into the
                    // buffer.
                    val receive: ReceiveOrClosed<E>? = takeFirstReceiveOrPeekClosed()
                    if (receive == null) break

                    if (receive is Closed<*>) {
                        return receive
                    }

                    val token = receive.tryResumeReceive(element, null)
                    // A null token means this receiver can no longer take the element, so the loop
                    // tries the next one.
                    if (token != null) {
                        resumedReceive = receive
                        return@withLock
                    }
                }
            }

            // 3) 替换缓冲值，旧值交给 onUndeliveredElement，出错时在写入新值后抛出
            val oldValue = this.value
            val undeliveredElement =
                if (oldValue === emptyToken) {
                    null
                } else {
                    // An exception from the callback is caught and held, so the new element is
                    // stored before the error is thrown.
                    onUndeliveredElement?.callUndeliveredElementCatchingException(oldValue as E, null)
                }

            this.value = element

            undeliveredElement?.let { throw it }

            return offerSuccessToken
        }
        // 在锁外完成对接收者的恢复
        resumedReceive!!.completeResumeReceive(element)
        return resumedReceive!!.offerResult
    }

    /**
     * 取消时清空缓冲，旧值交给 onUndeliveredElement，
     * 调用父类之后再抛出其异常
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCancelIdempotent(cause: Boolean) {
        var undeliveredElement: UndeliveredElementException? = null
        lock.withLock {
            val oldValue = value
            if (oldValue !== emptyToken) {
                undeliveredElement = onUndeliveredElement?.callUndeliveredElementCatchingException(oldValue as E, null)
            }
            value = emptyToken
        }
        super.onCancelIdempotent(cause)
        // The callback's error is thrown only after the parent's cancellation has run, so it
        // cannot interrupt that cleanup.
        undeliveredElement?.let { throw it }
    }

    protected override fun enqueueReceiveInternal(node: Receive<E>): Boolean {
        // Enqueueing under the same lock keeps receiver registration from interleaving with
        // offerInternal's check of the buffer and of waiting receivers.
        lock.withLock {
            return super.enqueueReceiveInternal(node)
        }
    }

    /**
     * 取出缓冲值；缓冲为空时返回关闭标记或 pollFailedToken
     */
    protected override fun pollInternal(): Any? {
        var result: Any?
        lock.withLock {
            result = value
            if (result === emptyToken) {
                // If the buffer is empty, this returns the close token when the channel is closed
                // for send, and pollFailedToken otherwise; the buffer stays empty.
                return closedForSend ?: pollFailedToken
            }
            value = emptyToken
        }
        return result
    }
}
