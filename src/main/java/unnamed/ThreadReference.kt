/*
 * HeapOwner whose resolveThread always returns the thread given at construction.
 */
package unnamed

class ThreadReference(private val thread: Thread) : HeapOwner() {
    override fun resolveThread(): Thread {
        return thread
    }
}
