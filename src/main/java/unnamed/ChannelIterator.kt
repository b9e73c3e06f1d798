package unnamed

/**
 * An iterator whose [hasNext] call may suspend until an answer is available.
 */
interface ChannelIterator<E> {
    /**
     * Returns `true` if there is a next element, suspending while waiting for it.
     */
    public suspend operator fun hasNext(): Boolean

    /**
     * Returns the element found by the previous [hasNext] invocation.
     */
    public operator fun next(): E
}
