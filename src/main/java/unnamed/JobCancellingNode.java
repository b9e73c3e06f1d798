package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobSupport;

/**
 * A handler that a parent job calls when it is being cancelled (ChildContinuation): the job it is
 * installed in, and the call with the cancellation cause.
 */
public abstract class JobCancellingNode implements Function1 {
    public JobSupport job;

    public final JobSupport getJob() {
        return job;
    }

    public abstract void invoke(Throwable cause);
}
