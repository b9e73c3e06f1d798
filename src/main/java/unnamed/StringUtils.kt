package unnamed

object StringUtils {
    /** Whether text holds part; null holds nothing. */
    @JvmStatic
    fun contains(text: CharSequence?, part: CharSequence): Boolean = text != null && text.contains(part)
}
