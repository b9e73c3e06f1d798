package unnamed

import kotlin.jvm.internal.Lambda

/**
 * 空回调
 * 功能：无操作
 */
object EmptyAction2 : Lambda<Unit>(0), Function0<Unit> {
    /**
     * This does nothing and fits wherever a Function0 callback is required.
     */
    override fun invoke() {
    }
}
