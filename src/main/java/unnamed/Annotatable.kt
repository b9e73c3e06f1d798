/*
 * Exposes a mutable list of annotations, so callers can add or remove entries directly.
 */
package unnamed

interface Annotatable {
	val annotations: MutableList<Annotation>
}
