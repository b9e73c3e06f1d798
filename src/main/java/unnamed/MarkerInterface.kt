/*
 * Internal interface with no members; implementing it only marks a type.
 */
package unnamed

internal interface MarkerInterface {
}
