/*
 * Select state that can be claimed once. trySelect atomically moves _state from null to UNDECIDED,
 * so the first caller gets true and later calls get false while _state stays set. The idempotent
 * argument is ignored.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class OnceSelectState : SelectBase() {
    // 初始 _state = null
    @Volatile
    private var _state: Any? = null

    // 仅在 _state 为空时写入标记并返回 true
    override fun trySelect(idempotent: Any?): Boolean {
        return STATE_UPDATER.compareAndSet(this, null, SelectBaseImpl.UNDECIDED)
    }

    companion object {
        /**
         * The updater finds the field by the name _state, so that field must keep its name and
         * stay volatile.
         */
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<OnceSelectState, Any?> = AtomicReferenceFieldUpdater.newUpdater(
            OnceSelectState::class.java,
            Any::class.java,
            "_state"
        )
    }
}
