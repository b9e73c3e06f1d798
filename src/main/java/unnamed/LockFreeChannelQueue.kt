@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.LockFreeTaskQueueCore

/**
 * Lock-free queue over a chain of [LockFreeTaskQueueCore]s; when the current segment reports that it
 * can no longer be used, operations move on to the next one.
 */
open class LockFreeChannelQueue<E : Any> {
    /**
     * Holds the current LockFreeTaskQueueCore; it is typed Any to match CUR_UPDATER's field type.
     */
    @Volatile
    private var _cur: Any = LockFreeTaskQueueCore<E>(8, singleConsumer = false)

    /**
     * Counts only the current segment, so the value is a snapshot that may be stale.
     */
    val size: Int get() = (_cur as LockFreeTaskQueueCore<*>).size

    @Suppress("UNCHECKED_CAST")
    fun addLast(element: E): Boolean {
        while (true) {
            val cur = _cur as LockFreeTaskQueueCore<E>
            when (cur.addLast(element)) {
                0 -> return true
                // Code 1 means this segment is exhausted; a failed CAS means another thread
                // already advanced.
                1 -> CUR_UPDATER.compareAndSet(this, cur, cur.next()) // move to next
                2 -> return false
            }
        }
    }

    fun close() {
        while (true) {
            val cur = _cur as LockFreeTaskQueueCore<E>
            if (cur.close()) return
            CUR_UPDATER.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): E {
        while (true) {
            val cur = _cur as LockFreeTaskQueueCore<E>
            val result = cur.removeFirstOrNull()
            // REMOVED means this segment is finished; any other value is returned as it is.
            if (result !== LockFreeTaskQueueCore.REMOVE_FROZEN) return result as E
            CUR_UPDATER.compareAndSet(this, cur, cur.next()) // move to next
        }
    }

    companion object {
        @JvmField
        val CUR_UPDATER: AtomicReferenceFieldUpdater<LockFreeChannelQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeChannelQueue::class.java, Any::class.java, "_cur")
    }
}
