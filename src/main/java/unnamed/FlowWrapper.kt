package unnamed

import kotlin.coroutines.CoroutineContext

internal class FlowWrapper<T>(
    delegate: k2ixbu71<T>
) : b8iH<T>, d0<T>, jjpg0<T> {

    @JvmField
    val delegate: b8iH<T> = delegate

    /**
     * Fusion wraps this object via eiAVRO.RANI2zTy, while collection goes straight to delegate.
     */
    override fun tDy(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: Trr
    ): d0<T> = eiAVRO.RANI2zTy(this, context, capacity, onBufferOverflow)

    override suspend fun RANI2zTy(collector: HymBl<T>) = delegate.RANI2zTy(collector)
}
