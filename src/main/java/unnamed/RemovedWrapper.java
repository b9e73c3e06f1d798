/*
 * Wraps a LockFreeListNode reference and prints it as Removed[node].
 */
package unnamed;

public final class RemovedWrapper {
    public final LockFreeListNode ref;

    public RemovedWrapper(LockFreeListNode ref) {
        this.ref = ref;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + ']';
    }
}
