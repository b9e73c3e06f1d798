package unnamed

interface MutableValueHolder<T> : ValueHolder<T>, ValueEmitter, ValueSource
{
    public override var value: T
    // Returns true only when update was stored in place of expect.
    public override fun compareAndSet(expect: T, update: T): Boolean
}
