/*
 * Holds a suspending block that runs with a ProducerScope as its receiver.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class BlockFlow<T>(@JvmField val block: suspend ProducerScope<T>.() -> Unit) : FlowBuilder<T>()
