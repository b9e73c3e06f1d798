/*
 * Declares a five-parameter function type with result R and no members of its own.
 */
package unnamed

import kotlin.Function as CallbackBase

interface FiveArgCallback<P1, P2, P3, P4, P5, R> : CallbackBase<R> {
}
