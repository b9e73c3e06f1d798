/*
 * Combines a coroutine scope and SendChannel behaviour with access to the backing Channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

interface ChannelProvider<E> : CoroutineScope, SendChannel<E> {

    val channel: Channel<E>
}
