/*
 * Runs actions and events for an owner, and creates and tracks child nodes. With no looper,
 * execute calls the action at once on the caller's thread; with a looper, it posts the action to
 * that looper's Handler. post wraps an event in EventAction and sends it through execute.
 * createChild builds each ChildNode with the owner and this dispatcher, then keeps it in children.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class HandlerDispatcher(owner: ParentHost, looper: Looper?) : Scheduler, EventSink {
  @JvmField
  val owner: Parent = owner

  @JvmField
  val handler: Handler?

  @JvmField
  val children: ArrayList<ChildNode>

  init {
    if (looper != null) {
      handler = Handler(looper)
    } else {
      handler = null
    }
    children = ArrayList()
  }

  override fun execute(action: () -> Unit) {
    if (handler == null) {
      action.invoke()
    } else {
      handler.post(object : Runnable {
        override fun run() {
          action.invoke()
        }
      })
    }
  }

  override fun post(event: Event?) {
    execute(EventAction(this, event))
  }

  override fun createChild(name: String?, id: Int, indexKey: List<Comparable<Any>>?, initialParams: List<*>?): ChildNode {
    // index keys are stored in sorted order
    val sortedKey = indexKey?.sorted()

    val child = ChildNode(name, id, sortedKey, initialParams, owner, this)
    children.add(child)
    return child
  }
}
