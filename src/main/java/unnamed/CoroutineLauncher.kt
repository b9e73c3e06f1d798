package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

internal class CoroutineLauncher(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : AbstractCoroutine<Unit>(context, false) {

    /**
     * Created unintercepted; nothing runs until onStart intercepts and resumes it.
     */
    private val continuation: Continuation<Unit> = block
        .createCoroutineUnintercepted(receiver = this, completion = this)

    // 启动时以可取消方式恢复协程，失败时以该异常结束自身后再抛出
    override fun onStart() {
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // Completes this coroutine with the failure so it does not stay active, then rethrows
            // to the starter.
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
