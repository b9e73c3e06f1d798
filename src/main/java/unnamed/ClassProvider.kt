/*
 * Declares a tag-marked type that reports a Class object.
 */
package unnamed

internal interface ClassProvider : TagMarker {
    fun getClassType(): Class<*>
}
