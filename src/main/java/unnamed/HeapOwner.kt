package unnamed

/**
 * A ThreadReferenceBase bound to one thread, which resolveThread gives back.
 */
abstract class HeapOwner : ThreadReferenceBase() {
    abstract fun resolveThread(): Thread
}
