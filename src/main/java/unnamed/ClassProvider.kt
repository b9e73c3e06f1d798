package unnamed

/**
 * Extends TagMarker, so every implementer is also a TagMarker.
 */
interface ClassProvider : TagMarker {
    fun getClassType(): Class<*>
}
