/*
 * Declares a two-argument function interface whose single invoke returns R.
 */
package unnamed

import kotlin.Function as CallbackBase

fun interface BinaryCallback<P1, P2, R> : CallbackBase<R> {
    fun invoke(firstArg: P1, secondArg: P2): R
}
