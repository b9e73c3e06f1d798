package unnamed;

import java.util.concurrent.CancellationException;

public final class ChildContinuation extends JobCancellingNode {
    public final CancellableContinuationImpl<?> child;

    public ChildContinuation(CancellableContinuationImpl<?> child) {
        this.child = child;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuationImpl<?> continuation = child;
        JobSupport job = getJob();
        // The exception comes from the parent job; the cause argument is not used.
        CancellationException exception = job.getCancellationException();
        // A reusable continuation may postpone the cancellation through its dispatched delegate
        if (!continuation.isReusable() ? true : !((DispatchedContinuation) continuation.delegate).postponeCancellation(exception)) {
            continuation.cancel(exception);
            // Only non-reusable continuations are detached from the parent; reusable ones stay
            // attached.
            if (!continuation.isReusable()) {
                continuation.detachChild();
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
