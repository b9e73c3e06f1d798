@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.UndispatchedMarker

// 合并两个上下文：含 CopyableThreadContextElement 元素时按需复制或合并这些元素
fun newCoroutineContext(
    context: CoroutineContext,
    addedContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    // Both contexts are scanned first. When neither holds a CopyableThreadContextElement, a plain + is enough
    // and nothing is copied.
    val contains = context.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    val containsMarker = addedContext.fold(false) { result, element ->
        result || element is CopyableThreadContextElement<*>
    }
    if (!contains && !containsMarker) {
        return context + addedContext
    } else {
        var leftover: CoroutineContext = addedContext
        // A CopyableThreadContextElement whose key is absent from addedContext is copied via copyForChild, but only for a
        // new coroutine. Otherwise its key is dropped from leftover, so mergeForChild's result
        // survives the final +.
        val newContext = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            if (element is CopyableThreadContextElement<*>) {
                if (leftover[element.key] == null) {
                    val copy = if (isNewCoroutine) element.copyForChild() else element
                    acc + copy
                } else {
                    leftover = leftover.minusKey(element.key)
                    acc + (element as CopyableThreadContextElement<Any?>).mergeForChild(addedContext[element.key]!!)
                }
            } else {
                acc + element
            }
        }
        if (containsMarker) {
            // Any CopyableThreadContextElement still left from addedContext is always copied, whatever isNewCoroutine
            // is.
            leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
                if (element is CopyableThreadContextElement<*>) {
                    acc + element.copyForChild()
                } else {
                    acc + element
                }
            }
        }
        // leftover sits on the right, so its elements win on any shared key.
        return newContext + leftover
    }
}

// 沿调用帧向上查找 UndispatchedCoroutine，找到后记录上下文与结果
public fun findRecoveryFrame(
    current: Continuation<*>,
    context: CoroutineContext,
    result: Any?
): UndispatchedCoroutine<*>? {
    if (current is CoroutineStackFrame) {
        // Without an UndispatchedMarker element in the context, no frame is searched.
        val recover = context[UndispatchedMarker]
        if (recover == null) {
            return null
        }
        var frame: CoroutineStackFrame = current
        var recoveryFrame: UndispatchedCoroutine<*>? = null
        // This stops at a DispatchedCoroutine frame, a null caller, or the first UndispatchedCoroutine. The starting frame
        // itself is never checked.
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                recoveryFrame = frame
                break
            }
        }
        if (recoveryFrame != null) {
            // Context and result are stored only when a frame is found; otherwise null is
            // returned.
            recoveryFrame.saveThreadContext(context, result)
        }
        return recoveryFrame
    }
    return null
}
