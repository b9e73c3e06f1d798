/*
 * Requires implementers to expose one read-only EmptyMarker property, marker.
 */
package unnamed

interface EmptyMarkerProvider {
    val marker: EmptyMarker
}
