/*
 * The finally block also runs when emit throws or the collector is cancelled, so consuming callers
 * release the channel then too.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

// 依次转发通道中的元素；consume 为 true 时结束后取消通道
private suspend fun <T> FlowCollector<T>.emitAllImpl(
    channel: ReceiveChannel<T>,
    consume: Boolean
) {
    try {
        for (element in channel) {
            emit(element)
        }
    } finally {
        if (consume) channel.cancel()
    }
}
