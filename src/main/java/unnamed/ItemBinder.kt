/*
 * Binds a view and emits items from an iterator through continuations.
 */
package unnamed

import android.view.View

abstract class ItemBinder<T> {
    abstract fun bind(view: View, continuation: Continuation<*>)

    abstract fun emitAll(iterator: Iterator<T>, continuation: Continuation<Unit>): Any?
}
