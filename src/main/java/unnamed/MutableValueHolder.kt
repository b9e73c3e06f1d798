/*
 * A StateFlow that can also emit as a MutableSharedFlow, adding a writable value and
 * compareAndSet.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MutableValueHolder<T> : StateFlow<T>, MutableSharedFlow<T>
{
    public override var value: T
    public fun compareAndSet(expect: T, update: T): Boolean
}
