package unnamed

/**
 * Adds the node only while the condition holds.
 */
class ConditionalAddDesc(
    queue: ListNode,
    private val condition: AddCondition
) : LockFreeListNode.AddLastDesc(queue) {

    /**
     * The result is null while the condition holds. Otherwise DateFormatter.instance is returned,
     * which per the class contract stops the add.
     */
    override fun prepare(affected: Any?): StateToken? = when {
        condition.isSatisfied() -> null
        else -> DateFormatter.instance
    }
}
