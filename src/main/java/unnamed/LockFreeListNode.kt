/*
 * Node of a circular, doubly linked list that is changed without locks, through compare-and-set on
 * the next and prev fields via the companion's updaters; a lone node links to itself both ways. A
 * node counts as removed once its next field holds a RemovedWrapper around its successor, while
 * prev links may lag until correctPrev repairs them. Readers that find an OpDescriptor in a next
 * field perform it before going on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.AtomicOp
import kotlinx.coroutines.internal.OpDescriptor

open class LockFreeListNode {
  /**
   * Successor, or a RemovedWrapper once this node is removed, or an operation descriptor while an
   * add is pending.
   */
  @Volatile
  @JvmField
  var _next: Any = this

  @Volatile
  @JvmField
  var _prev: Any = this

  /**
   * Caches the RemovedWrapper made around this node, for predecessors that are removed in front of
   * it.
   */
  @Volatile
  private var _removedRef: Any? = null

  // Marks this node as removed; returns null on success, otherwise the following node
  // (this node itself when it is alone in the list).
  fun removeOrNull(): LockFreeListNode? {
    // Swaps the next link from the live successor to that successor's wrapper; if the link changes
    // meanwhile, the inner loop breaks and the outer loop reads it again.
    while (true) {
      val next = getNext()
      if (next is RemovedWrapper) {
        return next.ref
      }
      if (next === this) {
        return next as LockFreeListNode
      }
      val me = next as LockFreeListNode
      var removedRef = me._removedRef as RemovedWrapper?
      if (removedRef == null) {
        removedRef = RemovedWrapper(me)
        REMOVED_REF_UPDATER.lazySet(me, removedRef)
      }
      while (true) {
        if (NEXT_UPDATER.compareAndSet(this, next, removedRef)) {
          // The successor then repairs its prev link so that it skips this node.
          me.correctPrev()
          return null
        }
        if (NEXT_UPDATER.get(this) !== next) {
          break
        }
      }
    }
  }

  val nextNode: LockFreeListNode
    get() = getNext().let { v -> (v as? RemovedWrapper)?.ref ?: v as LockFreeListNode }

  // Reads the next link, helping any pending operation descriptor to finish first.
  fun getNext(): Any {
    while (true) {
      val next = this._next
      if (next !is OpDescriptor) {
        return next
      }
      next.perform(this)
    }
  }

  open val isRemoved: Boolean
    get() = getNext() is RemovedWrapper

  /**
   * Runs on the node meant to precede node: it points node's prev at this while this still links
   * forward to node, and if this was removed meanwhile, node corrects its prev again.
   */
  fun helpInsert(node: LockFreeListNode) {
    while (true) {
      val prev = node._prev as LockFreeListNode
      if (getNext() !== node) return
      while (true) {
        if (PREV_UPDATER.compareAndSet(node, prev, this)) {
          if (hasRemovedMarker()) node.correctPrev()
          return
        }
        if (PREV_UPDATER.get(node) !== prev) {
          break
        }
      }
    }
  }

  /**
   * Example: with A.next = S, A.addNextIf(B, S) sets B.prev = A and B.next = S, swaps A.next from
   * S to B, and then S.prev becomes B; if A.next is no longer S, it returns false.
   */
  fun addNextIf(node: LockFreeListNode, next: SentinelNode): Boolean {
    PREV_UPDATER.lazySet(node, this)
    NEXT_UPDATER.lazySet(node, next)
    while (true) {
      if (NEXT_UPDATER.compareAndSet(this, next, node)) {
        break
      }
      if (NEXT_UPDATER.get(this) !== next) {
        return false
      }
    }
    node.helpInsert(next)
    return true
  }

  // Walks back from the recorded prev link to the first live predecessor,
  // unlinking removed nodes on the way, and stores it as this node's prev.
  fun correctPrev(): LockFreeListNode? {
    // Example: X -> Y -> this, with Y removed and _prev = X: from X the walk steps to Y with last
    // = X, sees Y's wrapper, swings X.next from Y to this, steps back to X, and returns X because
    // it is the old prev.
    OUT@ while (true) {
      val oldPrev = _prev as LockFreeListNode
      var prev = oldPrev
      var last: LockFreeListNode? = null
      while (true) {
        val next = prev._next
        if (next === this) {
          if (oldPrev === prev) {
            return prev
          }
          // A different live predecessor was found, so store it, restarting if another thread
          // changed _prev first.
          var update = false
          do {
            if (PREV_UPDATER.compareAndSet(this, oldPrev, prev)) {
              update = true
              break
            }
          } while (PREV_UPDATER.get(this) === oldPrev)
          if (!update) {
            continue@OUT
          }
          return prev
        }
        // A removed node reports no predecessor; prevAlive then walks _prev itself.
        if (hasRemovedMarker()) {
          return null
        }
        if (next == null) {
          return prev
        }
        if (next is OpDescriptor) {
          next.perform(prev)
          continue@OUT
        }
        // prev is removed: unlink it from last when last is known, otherwise step back along
        // prev's own prev link.
        if (next is RemovedWrapper) {
          if (last != null) {
            var update = false
            do {
              if (NEXT_UPDATER.compareAndSet(last, prev, next.ref)) {
                update = true
                break
              }
            } while (NEXT_UPDATER.get(last) === prev)
            if (!update) {
              continue@OUT
            }
            prev = last
            last = null
          } else {
            prev = prev._prev as LockFreeListNode
          }
          continue
        }
        last = prev
        prev = next as LockFreeListNode
      }
    }
  }

  open fun hasRemovedMarker(): Boolean = getNext() is RemovedWrapper

  // Returns 0 when the next link changed, 1 when the operation succeeded and 2 when it failed.
  fun tryAddOp(node: LockFreeListNode, next: LockFreeListNode, op: LockFreeListNode.AddOp): Int {
    PREV_UPDATER.lazySet(node, this)
    NEXT_UPDATER.lazySet(node, next)
    // Kept so that AddOp.complete can restore this successor if the operation fails.
    op.next = next
    while (true) {
      if (NEXT_UPDATER.compareAndSet(this, next, op)) {
        break
      }
      if (NEXT_UPDATER.get(this) !== next) {
        return 0
      }
    }
    return if (op.perform(this) == null) 1 else 2
  }

  override fun toString(): String {
    return "$classSimpleName@$hexAddress"
  }

  private val classSimpleName: String
    get() = javaClass.simpleName

  /**
   * Follows removed nodes forward from this to the first one not marked removed, then repairs that
   * node's prev link.
   */
  fun helpRemoveAll() {
    var cur = this
    while (true) {
      val next = cur.getNext()
      if (next is RemovedWrapper) {
        cur = next.ref
      } else {
        cur.correctPrev()
        return
      }
    }
  }

  /**
   * When this node is itself removed, falls back to walking _prev past every node marked removed.
   */
  val prevAlive: LockFreeListNode
    get() {
      val it = correctPrev()
      return it ?: run {
        var p = _prev as LockFreeListNode
        while (p.hasRemovedMarker()) {
          p = p._prev as LockFreeListNode
        }
        p
      }
    }

  abstract class AddOp(@JvmField val owner: LockFreeListNode) : AtomicOp<Any>() {
    @JvmField
    var next: LockFreeListNode? = null

    /**
     * The descriptor in affected's next is replaced by owner on success, or by the saved next on
     * failure; only the thread whose CAS does this on success then sets next's prev to owner.
     */
    final override fun complete(affected: Any, failure: Any?) {
      affected as LockFreeListNode
      val success = failure == null
      val nextLock = if (success) owner else next
      if (nextLock != null) {
        var update = false
        do {
          if (NEXT_UPDATER.compareAndSet(affected, this, nextLock)) {
            update = true
            break
          }
        } while (NEXT_UPDATER.get(affected) === this)
        if (update && success) {
          owner.helpInsert(next!!)
        }
      }
    }
  }

  companion object {
    @JvmField
    val NEXT_UPDATER: AtomicReferenceFieldUpdater<LockFreeListNode, Any> =
      AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_next")

    @JvmField
    val PREV_UPDATER: AtomicReferenceFieldUpdater<LockFreeListNode, Any> =
      AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_prev")

    @JvmField
    val REMOVED_REF_UPDATER: AtomicReferenceFieldUpdater<LockFreeListNode, Any> =
      AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode::class.java, Any::class.java, "_removedRef")
  }
}
