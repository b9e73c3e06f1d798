package unnamed

/**
 * Returns null only when the current value is the same instance as expected.
 */
class ConditionalEqualityFunction(node: LockFreeListNode, val source: StateHolder, val expected: Any?) : LockFreeListNode.Desc(node) {
    override fun prepare(affected: Any?): StateToken? {
        val affectedNode = affected as LockFreeListNode
        if (source.current() === expected) {
            return null
        } else {
            return ListTokens.CONDITION_FALSE
        }
    }
}
