/*
 * Continuation contract: a context plus resumeWith taking an untyped result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> { val context: CoroutineContext; fun resumeWith(result: Any?) }
