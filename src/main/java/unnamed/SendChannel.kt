/*
 * Declares the sending side of a channel: suspending or immediate send, closing, and close
 * notification.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

interface SendChannel<in E> {
    suspend fun send(element: E)

    fun trySend(element: E): ChannelResult<Unit>

    val isClosedForSend: Boolean

    fun close(cause: Throwable? = null): Boolean

    fun invokeOnClose(handler: (cause: Throwable?) -> Unit)
}
