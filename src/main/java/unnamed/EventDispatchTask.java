/*
 * Runnable carrying one deferred call chosen by action. Action 0 delivers a downstream format
 * change to a MediaSourceEventListener, using the window index and period id from the
 * EventDispatcher held in target. Any other action passes the ErrorContext's outer object and a
 * Throwable to an ErrorHandler. The fields are typed Object, so callers must pair each action with
 * matching types, or run throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class EventDispatchTask implements Runnable {
    public final int action;
    public final Object target;
    public final Object handler;
    public final Object argument;

    public EventDispatchTask(int action, Object target, Object handler, Object argument) {
        this.action = action;
        this.target = target;
        this.handler = handler;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((MediaSourceEventListener) this.handler).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.target).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.target).mediaPeriodId, (MediaLoadData) this.argument);
                return;
            default:
                ErrorSource.Task.ErrorContext errorContext = (ErrorSource.Task.ErrorContext) this.target;
                ((ErrorHandler) this.handler).handle(errorContext.outer, (Throwable) this.argument);
                return;
        }
    }
}
