/*
 * Keeps nodes in an array-backed binary min-heap where each node records its slot and owning heap.
 * add appends a node and sifts it up, removeAt fills the gap with the last node and then sifts up
 * or down, and poll removes the root.
 */
package unnamed

open class IndexedHeap<T> where T : HeapNode, T : Comparable<T> {
  fun siftUp(index: Int) {
    var index = index
    while (index > 0) {
      // The parent of slot i is (i-1)/2, so slot 5 maps to 2; the loop stops at the root or once
      // the parent is not greater.
      val parent = (index - 1) / 2
      if (heap!![parent]!!.compareTo(heap!![index]!!) <= 0) break
      swap(index, parent)
      index = parent
    }
  }

  fun removeAt(index: Int): T {
    var i = index
    val heap = heap
    val newSize = size - 1
    this.size = newSize
    if (i < newSize) {
      // The removed node moves to slot size, just past the live range, where it is detached below.
      swap(i, size)
      val parent = (i - 1) / 2
      if (i > 0 && heap!![i]!!.compareTo(heap!![parent]!!) < 0) {
        swap(i, parent)
        siftUp(parent)
      } else {
        while (true) {
          var left = 2 * i + 1
          if (left >= size) break
          val right = left + 1
          if (right < size && heap!![right]!!.compareTo(heap!![left]!!) < 0) {
            left = right
          }
          if (heap!![i]!!.compareTo(heap!![left]!!) <= 0) break
          swap(i, left)
          i = left
        }
      }
    }
    val result = heap!![size]
    result!!.owner = null
    result.index = -1
    heap!![size] = null
    return result
  }

  @JvmField
  var heap: Array<T?>? = null

  @Volatile
  private var size = 0

  fun swap(i: Int, j: Int) {
    val temp = heap!![j]
    heap!![j] = heap!![i]
    heap!![i] = temp
    heap!![i]!!.index = i
    heap!![j]!!.index = j
  }

  /**
   * 向未端添加元素
   */
  fun add(e: T) {
    e.owner = this
    if (heap == null) {
      @Suppress("UNCHECKED_CAST")
      val array = arrayOfNulls<HeapNode>(4) as Array<T?>
      heap = array
    } else if (size >= heap!!.size) {
      // Doubles the capacity when the array is full, so 4 slots become 8.
      heap = heap!!.copyOf(size * 2)
    }
    val i = size++
    heap!![i] = e
    e.index = i
    siftUp(i)
  }

  /**
   * 判断堆是否为空
   */
  val isEmpty: Boolean
    get() = size == 0

  /**
   * 返回堆顶元素并移除
   */
  @Synchronized
  fun poll(): T? {
    return if (size > 0) removeAt(0) else null
  }
}
