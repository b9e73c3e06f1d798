package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

// 合并两个上下文：含 Zi8DT4t 元素时按需复制或合并这些元素
fun newCoroutineContext(
    context: CoroutineContext,
    addedContext: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    // Both contexts are scanned first. When neither holds a Zi8DT4t element, a plain + is enough
    // and nothing is copied.
    val contains = context.fold(false) { result, element ->
        result || element is Zi8DT4t
    }
    val containsMarker = addedContext.fold(false) { result, element ->
        result || element is Zi8DT4t
    }
    if (!contains && !containsMarker) {
        return context + addedContext
    } else {
        var leftover: CoroutineContext = addedContext
        // A Zi8DT4t whose key is absent from addedContext is copied via QIyHVVD9N, but only for a
        // new coroutine. Otherwise its key is dropped from leftover, so vqAXsI1xN's result
        // survives the final +.
        val newContext = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            if (element is Zi8DT4t) {
                if (leftover[element.key] == null) {
                    val copy = if (isNewCoroutine) element.QIyHVVD9N() else element
                    acc + copy
                } else {
                    leftover = leftover.minusKey(element.key)
                    acc + element.vqAXsI1xN()
                }
            } else {
                acc + element
            }
        }
        if (containsMarker) {
            // Any Zi8DT4t still left from addedContext is always copied, whatever isNewCoroutine
            // is.
            leftover = leftover.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
                if (element is Zi8DT4t) {
                    acc + element.QIyHVVD9N()
                } else {
                    acc + element
                }
            }
        }
        // leftover sits on the right, so its elements win on any shared key.
        return newContext + leftover
    }
}

// 沿调用帧向上查找 PMni8s，找到后记录上下文与结果
public fun findRecoveryFrame(
    current: Continuation<*>,
    context: CoroutineContext,
    result: Any?
): PMni8s<*>? {
    if (current is Mp7quC) {
        // Without an AtmEkI element in the context, no frame is searched.
        val recover = context[AtmEkI]
        if (recover == null) {
            return null
        }
        var frame: Mp7quC = current
        var recoveryFrame: PMni8s<*>? = null
        // This stops at an XLR3O frame, a null caller, or the first PMni8s. The starting frame
        // itself is never checked.
        while (frame !is XLR3O) {
            frame = frame.callerFrame ?: break
            if (frame is PMni8s<*>) {
                recoveryFrame = frame
                break
            }
        }
        if (recoveryFrame != null) {
            // Context and result are stored only when a frame is found; otherwise null is
            // returned.
            recoveryFrame.QIyHVVD9N.set(Pair(context, result))
        }
        return recoveryFrame
    }
    return null
}
