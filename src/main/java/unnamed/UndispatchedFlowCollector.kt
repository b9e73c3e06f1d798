package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class UndispatchedFlowCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    /**
     * Counted once per collector and reused on every emit, not recomputed.
     */
    private val threadContextState = countThreadElements(context) // 线程状态计数

    /**
     * Built once, so each emit reuses the same lambda.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        withContextBlock(context, value, threadContextState, emitRef)
    }
}
