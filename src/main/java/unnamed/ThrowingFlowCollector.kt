/*
 * Every emit throws the stored error, ending collection at the first value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowingFlowCollector(private val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { throw error }
}
