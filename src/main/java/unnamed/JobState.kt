package unnamed

/**
 * State of a job that has not completed: whether it is active and the marker list it keeps.
 */
interface JobState {
    val isActive: Boolean
    fun getMarker(): ActiveJobMarker?
}
