package unnamed

/**
 * A job state with no handlers yet, new (not active) or active: the value of DialogUtils' copies of the coroutine
 * library's EMPTY_NEW / EMPTY_ACTIVE (the library's own class is private to its package).
 */
class JobStateEmpty(@JvmField val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
