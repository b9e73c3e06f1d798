package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class CombinedFlow<T1, T2, R>(val first: Flow<T1>, val second: Flow<T2>, val transform: suspend (T1, T2) -> R) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect combines anew, so both source flows are collected again.
        collector.emitAll(combine(first, second, transform))
    }
}
