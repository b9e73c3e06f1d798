package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow<T1, T2, R>(val first: Flow<T1>, val second: Flow<T2>, val transform: suspend (T1, T2) -> R) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect builds a new block, so both source flows are collected again.
        NetworkUtils2.runUndispatched(CombineCollectBlock(collector, first, second, transform, null))
    }
}
