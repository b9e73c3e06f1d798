/*
 * Runs a two-argument suspend lambda body that stores gold received for watching a withdraw video.
 * invoke builds a fresh copy that holds its first argument as lastResult and runs that copy at
 * once. invokeSuspend copies money and point from a Result.Success into PointInfoCache.pointInfo
 * and then passes the data to callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.throwOnFailure

@DebugMetadata(
    c = "com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WithDrawViewModel\$receiveWithdrawSeeVideoPoint\$2",
    f = "WithDrawViewModel.kt",
    l = [],
    m = "invokeSuspend"
)
class ReceiveWithdrawPointContinuation(
    @JvmField val callback: UnaryCallback<ReceiveGoldData, Unit>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), BinaryCallback<Any?, Any?, Any?> {
    @JvmField
    var lastResult: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation. The copy is resumed with success(Unit) only so that
        // invokeSuspend starts running.
        return (create(p1, p2 as Continuation<*>) as ReceiveWithdrawPointContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any {
        // If the resume value holds a failure, the exception is rethrown before any state changes.
        result.throwOnFailure()
        val bean = lastResult
        // Any result other than Result.Success returns Unit and leaves both the cache and the
        // callback untouched.
        if (bean is Result.Success<*>) {
            PointInfoCache.pointInfo.money = (bean.data as ReceiveGoldData).money
            PointInfoCache.pointInfo.point = (bean.data as ReceiveGoldData).point
            callback.invoke(bean.data as ReceiveGoldData)
            return Unit
        } else {
            return Unit
        }
    }

    override fun create(`value`: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ReceiveWithdrawPointContinuation(callback, completion as Continuation<Any?>?)
        // The copy keeps the same callback and gets value as lastResult. invokeSuspend reads
        // lastResult from this copy, not from the instance that invoke was called on.
        continuation.lastResult = `value`
        return continuation as Continuation<Unit>
    }
}
