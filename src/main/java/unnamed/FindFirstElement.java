/*
 * Fold step that, started with null, picks the first ThreadContextElement in a coroutine context's
 * fold order.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ThreadContextElement;

public final class FindFirstElement extends Lambda implements Function2 {
    public static final FindFirstElement INSTANCE = new FindFirstElement();

    public FindFirstElement() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThreadContextElement found = (ThreadContextElement) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        // Once something is found it is returned unchanged, so later elements can't replace it.
        // Other element types leave null as it is.
        if (found == null) {
            if (element instanceof ThreadContextElement) {
                found = (ThreadContextElement) element;
            } else {
                found = null;
            }
        }
        return found;
    }
}
