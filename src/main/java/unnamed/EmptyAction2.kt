package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 空回调
 * 功能：无操作
 */
object EmptyAction2 : Lambda<Unit>(0), Action0<Unit> {
    /**
     * This does nothing and fits wherever an Action0 callback is required.
     */
    override fun invoke() {
    }
}
