/*
 * Job handler that cancels a waiting CancellableContinuationImpl when its job is cancelled, unless
 * a reusable continuation manages to postpone that cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class ChildContinuation extends JobCancellingNode {
    public final CancellableContinuationImpl<?> child;

    public ChildContinuation(CancellableContinuationImpl<?> child) {
        this.child = child;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuationImpl<?> continuation = child;
        JobSupport job = getJob();
        // The cause argument is ignored; the exception comes from the job, so the continuation
        // receives the job's own CancellationException.
        CancellationException exception = job.getCancellationException();
        // A reusable continuation may postpone the cancellation through its dispatched delegate
        if (!(DispatchedTaskKt.isReusableMode(continuation.resumeMode) && ((DispatchedContinuation) continuation.getDelegate$kotlinx_coroutines_core()).isReusable()) || !((DispatchedContinuation) continuation.getDelegate$kotlinx_coroutines_core()).postponeCancellation(exception)) {
            // Reached when the continuation is not reusable, or when postponeCancellation returned
            // false.
            continuation.cancel(exception);
            // After cancel, a reusable continuation stays attached; only a non-reusable one is
            // detached from its parent.
            if (!(DispatchedTaskKt.isReusableMode(continuation.resumeMode) && ((DispatchedContinuation) continuation.getDelegate$kotlinx_coroutines_core()).isReusable())) {
                continuation.detachChild$kotlinx_coroutines_core();
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
