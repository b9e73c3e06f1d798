package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

/**
 * Represents a flow that can be buffered with specified policy
 *
 * @param T The type of data being emitted
 */
interface BufferedFlow<out T> : Flow<T> {
    /**
     * Buffer this flow with specified parameters
     *
     * @param context The coroutine context to use
     * @param capacity The buffer capacity
     * @param onBufferOverflow The behavior when buffer overflow occurs
     * @return A new flow with buffering
     */
    fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
