package unnamed

open class SentinelNode : LockFreeListNode() {
    /**
     * The head is never removed.
     */
    final override val isRemoved: Boolean get() = false
    // override hasRemovedMarker since we cannot remove head node
    final override fun hasRemovedMarker(): Boolean = false
}
