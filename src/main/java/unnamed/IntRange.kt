/*
 * Closed Int range with step 1 built on IntProgression, exposing first and last as start and end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override fun getStart(): Int = first
    override fun getEndInclusive(): Int = last

    /**
     * A range is empty when first exceeds last, for example EMPTY, which is 1..0.
     */
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1, matching equals. For example, 2..5 hashes to 31*2+5=67.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        @JvmField
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
