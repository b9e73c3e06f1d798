/*
 * Runs a suspend block as a coroutine whose receiver and completion are this object, so the
 * block's outcome completes it. The coroutine is created inactive, and the continuation is built
 * unintercepted. It starts only in onStart, which resumes it cancellably through the context's
 * dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.resumeCancellableWith

internal class CoroutineLauncher(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : AbstractCoroutine<Unit>(context, true, false) {

    private val continuation: Continuation<Unit> = block
        .createCoroutineUnintercepted(receiver = this, completion = this)

    // 启动时以可取消方式恢复协程，失败时以该异常结束自身后再抛出
    override fun onStart() {
        try {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            // If starting throws, the coroutine first completes with that failure so it does not
            // stay unfinished, and the error still reaches the caller.
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
