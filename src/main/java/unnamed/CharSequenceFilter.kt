package unnamed

internal class CharSequenceFilter(
    private val text: String
) : UnaryCallback<IndexRange, Any?> {
    /**
     * Returns the part of text covered by range, through StringHelper.substring.
     */
    override fun invoke(range: IndexRange): Any? {
        return StringHelper.substring(text, range)
    }
}
