/*
 * Gives each thread its own ThreadReference wrapping that thread, created on its first current()
 * call.
 */
package unnamed

object ThreadLocalHolder {
    val holder = ThreadLocal<ThreadReferenceBase>()

    fun current(): ThreadReferenceBase {
        var ref = holder.get()
        if (ref == null) {
            ref = ThreadReference(Thread.currentThread())
            holder.set(ref)
        }
        return ref
    }
}
