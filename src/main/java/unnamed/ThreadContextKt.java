package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.Symbol;

public final class ThreadContextKt {
    public static final Symbol NO_THREAD_ELEMENTS = new Symbol("NO_THREAD_ELEMENTS");
    public static final CountElements countAll = CountElements.INSTANCE;
    public static final FindFirstElement findOne = FindFirstElement.INSTANCE;
    public static final UpdateThreadState updateState = UpdateThreadState.INSTANCE;

    /**
     * countOrElement is null, 0, an Integer count of two or more, or a single element, as returned by
     * threadContextElements.
     */
    public static final Object updateThreadContext(CoroutineContext coroutineContext, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = threadContextElements(coroutineContext);
        }
        // Reference comparison works because Integer.valueOf caches -128..127, so every boxed 0
        // from valueOf is the same object.
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (countOrElement instanceof Integer) {
            // The ThreadState is sized with the count and filled by UpdateThreadState in context order.
            return coroutineContext.fold(new ThreadState(coroutineContext, ((Number) countOrElement).intValue()), updateState);
        }
        return ((ThreadContextElement) countOrElement).updateThreadContext(coroutineContext);
    }

    /**
     * oldState must be the value updateThreadContext returned for this same context; a single element
     * is found again via findOne.
     */
    public static final void restoreThreadContext(CoroutineContext coroutineContext, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        if (oldState instanceof ThreadState) {
            ThreadState threadState = (ThreadState) oldState;
            // Restore in reverse order of the updates
            int size = threadState.elements.length - 1;
            if (size < 0) {
                return;
            }
            // Walks from the last index down to 0, e.g. with 3 elements it restores 2, 1, 0.
            while (true) {
                int i = size - 1;
                threadState.elements[size].restoreThreadContext(coroutineContext, threadState.values[size]);
                if (i < 0) {
                    return;
                } else {
                    size = i;
                }
            }
        } else {
            ((ThreadContextElement) coroutineContext.fold(null, findOne)).restoreThreadContext(coroutineContext, oldState);
        }
    }

    /**
     * Gives 0 for none, the element itself for exactly one, or an Integer count for two or more.
     */
    public static final Object threadContextElements(CoroutineContext coroutineContext) {
        return coroutineContext.fold(0, countAll);
    }
}
