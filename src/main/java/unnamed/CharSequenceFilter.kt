package unnamed

import kotlin.ranges.IntRange as IndexRange

internal class CharSequenceFilter(
    private val text: String
) : UnaryCallback<IndexRange, Any?> {
    /**
     * Returns the part of text covered by range, through String.substring.
     */
    override fun invoke(range: IndexRange): Any? {
        return text.substring(range)
    }
}
