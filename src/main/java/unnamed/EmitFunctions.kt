/*
 * Exposes FlowCollector.emit as an untyped function of collector, value and continuation, so it
 * can be invoked without suspend call syntax.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

object EmitFunctions {
    // FlowCollector::emit as a plain three-argument function
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val emit3: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
