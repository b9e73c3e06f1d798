/*
 * Exposes a SharedFlow as a plain Flow that is also cancellable and fusible. Collection is handed
 * straight to delegate. Fusion calls fuseSharedFlow on delegate, so a fused result is built from
 * the shared flow itself rather than from this wrapper. The wrapper keeps no state beyond that one
 * reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.fuseSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

internal class FlowWrapper<T>(
    delegate: SharedFlow<T>
) : Flow<T>, CancellableFlow<T>, FusibleFlow<T> {

    /**
     * A public JVM field holding the same SharedFlow passed to the constructor, so every collector
     * attaches to that one instance.
     */
    @JvmField
    val delegate: SharedFlow<T> = delegate

    /**
     * Fusion wraps this object via fuseSharedFlow, while collection goes straight to delegate.
     */
    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): Flow<T> = delegate.fuseSharedFlow(context, capacity, onBufferOverflow)

    /**
     * Suspends for as long as delegate.collect does; each call subscribes one more collector to
     * the same shared flow.
     */
    override suspend fun collect(collector: FlowCollector<T>) { delegate.collect(collector) }
}
