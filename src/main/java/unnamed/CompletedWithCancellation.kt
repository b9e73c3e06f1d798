/*
 * Pairs a result value with a cancellation callback and gives the pair value equality and hashing
 * built from both fields.
 */
package unnamed

class CompletedWithCancellation(
    @JvmField val onCancellation: (cause: Throwable) -> Unit,
    @JvmField val result: Any?
) {
    override fun toString(): String {
        return "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompletedWithCancellation) {
            return false
        }
        // Results are compared with ==, so two null results count as equal.
        if (result != other.result) {
            return false
        }
        if (onCancellation != other.onCancellation) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, a null result contributes 0, leaving only the callback's hash.
        return onCancellation.hashCode() + (result?.hashCode() ?: 0) * 31
    }
}
