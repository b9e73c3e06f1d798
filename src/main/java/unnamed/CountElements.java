/*
 * Fold step used by threadContextElements, which starts from 0, to find how many
 * ThreadContextElement entries a coroutine context holds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ThreadContextElement;

public final class CountElements extends Lambda implements Function2 {
    public static final CountElements INSTANCE = new CountElements();

    public CountElements() {
        super(2);
    }

    // A single element is returned itself; from the second one on the elements are counted.
    @Override
    public final Object invoke(Object o, Object obj) {
        CoroutineContext.Element element = (CoroutineContext.Element) obj;
        // Other element types pass the accumulator through unchanged.
        if (!(element instanceof ThreadContextElement)) {
            return o;
        }
        Integer num = o instanceof Integer ? (Integer) o : null;
        int intValue = num != null ? num.intValue() : 1;
        // Example: thread elements A and C with a plain element B between them fold 0 to A, then
        // A, then 2.
        return intValue == 0 ? element : Integer.valueOf(intValue + 1);
    }
}
