/*
 * Internal IllegalStateException with a fixed message reporting that a channel was closed.
 */
package unnamed

internal class ChannelClosedException : IllegalStateException("Channel was closed")
