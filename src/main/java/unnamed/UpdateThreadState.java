/*
 * Fold step that fills a ThreadState. For each ThreadContextElement it calls updateThreadContext
 * and records the returned old value and the element at the next index.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ThreadContextElement;

public final class UpdateThreadState extends Lambda implements Function2 {
    public static final UpdateThreadState INSTANCE = new UpdateThreadState();

    public UpdateThreadState() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThreadState state = (ThreadState) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        if (element instanceof ThreadContextElement) {
            ThreadContextElement threadContextElement = (ThreadContextElement) element;
            Object updateThreadContext = threadContextElement.updateThreadContext(state.context);
            Object[] objArr = state.values;
            // Index i must stay below the array size, which comes from the element count of the
            // same context. With two elements, slots 0 and 1 fill and i ends at 2.
            int i = state.i;
            objArr[i] = updateThreadContext;
            ThreadContextElement<Object>[] elements = state.elements;
            state.i = i + 1;
            elements[i] = threadContextElement;
        }
        return state;
    }
}
