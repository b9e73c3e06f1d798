package unnamed

/**
 * Condition checked by ConditionalAddDesc before its node is added.
 */
fun interface AddCondition {
    fun isSatisfied(): Boolean
}
