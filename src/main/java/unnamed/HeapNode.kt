package unnamed

/**
 * Element of an IndexedHeap: the heap that holds it and its index there (-1 when removed).
 */
interface HeapNode {
    var owner: IndexedHeap<*>?
    var index: Int
}
