/*
 * Holds two class-name strings that are resolved when the object initialises. Each falls back to a
 * fixed literal if the reflective lookup throws. It also holds an integer constant of zero.
 */
package unnamed

object CoroutineDebugNames {

    private val coroutineCreated = runCatching {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    private val coroutineBoundary = runCatching {
        CoroutineDebugNames::class.java.canonicalName
    }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

    const val DEFAULT_VALUE = 0
}
