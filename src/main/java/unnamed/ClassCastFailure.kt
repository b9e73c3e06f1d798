/*
 * Defines an internal ClassCastException that only passes its message on to the superclass.
 */
package unnamed

internal class ClassCastFailure(message: String?) : ClassCastException(message) {
}
