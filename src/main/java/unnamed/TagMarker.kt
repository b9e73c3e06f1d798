/*
 * Member-less internal interface that serves only as a type tag.
 */
package unnamed

internal interface TagMarker
