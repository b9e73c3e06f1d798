/*
 * Stands for an active job state; getMarker hands back the same instance.
 */
package unnamed

class ActiveJobMarker : SentinelNode(), JobState {
    override val isActive: Boolean get() = true
    override fun getMarker(): ActiveJobMarker = this
    override fun toString(): String = super.toString()
}
