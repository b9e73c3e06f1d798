/*
 * Extends Continuation with a way to register a handler that runs on cancellation and a call to
 * set up cancellability. It also adds try-resume operations that report through a returned Symbol,
 * and a resume that runs on a given dispatcher without dispatching.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.Symbol;

public interface CancellableContinuation<T> extends Continuation<T> {
    @Override
    CoroutineContext getContext();

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    void initCancellability();

    Symbol tryResume(Object value, Object idempotent);

    Symbol tryResumeWithException(Throwable exception);

    void resumeUndispatched(CoroutineDispatcher dispatcher, Unit value);

    Symbol tryResumeWithValue(Object value, Function1 onCancellation);
}
