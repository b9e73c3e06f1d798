/*
 * Declares a one-argument function interface whose invoke returns R.
 */
package unnamed

import kotlin.Function as CallbackBase

fun interface UnaryCallback<P1, R> : CallbackBase<R> {
    fun invoke(value: P1): R
}
