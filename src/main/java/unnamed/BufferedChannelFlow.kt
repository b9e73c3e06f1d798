/*
 * Wraps an upstream flow as a channel-backed flow whose context, buffer capacity and overflow
 * policy can be set when it is built. create builds a new instance around the same upstream flow
 * with the settings it is given. Collecting it sends every upstream value straight to the
 * collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator as ChannelFlowBase

class BufferedChannelFlow<T>(
    flow: FlowSource<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowBase<T, T>(flow, context, capacity, onBufferOverflow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BufferedChannelFlow(flow, context, capacity, onBufferOverflow)

    /**
     * The given collector receives the upstream values in the order they are emitted, and no
     * per-item transform is applied.
     */
    override suspend fun flowCollect(scope: FlowCollector<T>) {
        flow.collect(scope)
    }
}
