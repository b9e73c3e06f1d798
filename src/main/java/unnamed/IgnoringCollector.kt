/*
 * Discards every value, so collecting with it only drives the upstream flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object IgnoringCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
