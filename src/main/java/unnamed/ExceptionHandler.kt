/*
 * Declares a coroutine context element that receives an exception together with the context it
 * arose in.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

public interface ExceptionHandler : CoroutineContext.Element
{
    // @Throws lists these reflection exceptions for Java callers.
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    public fun handleException(context: CoroutineContext, exception: Throwable)
    public companion object Key : CoroutineContext.Key<ExceptionHandler>
}
