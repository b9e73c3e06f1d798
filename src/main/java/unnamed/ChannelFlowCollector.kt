@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Runs the flow in a producer coroutine of the given scope and emits everything it produces to the collector
class ChannelFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the produced channel is drained; emitAll cancels that channel if collection
     * stops early.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(flow.produceImpl(scope))
    }
}
