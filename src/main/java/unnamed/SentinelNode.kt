package unnamed

open class SentinelNode : LockFreeListNode() {
    /**
     * Asking whether the head is removed throws, so callers must never query it.
     */
    final override val isRemoved: Boolean get() = error("head cannot be removed")
    // override hasRemovedMarker since we cannot remove head node
    final override fun hasRemovedMarker(): Boolean = false
}
