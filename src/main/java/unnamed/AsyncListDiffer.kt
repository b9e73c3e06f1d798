package unnamed

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncListDiffer<T>(adapter: BaseQuickAdapter<T, *>, config: DiffConfig<T>) {
  /**
   * Commands are always posted to the main looper, so they run later even when called from the
   * main thread.
   */
  class MainThreadExecutor : Executor {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
      handler.post(command)
    }
  }

  @JvmField
  var maxScheduledGeneration: Int = 0

  @JvmField
  val adapter: BaseQuickAdapter<T, *> = adapter

  @JvmField
  val config: DiffConfig<T> = config

  @JvmField
  val callback: BrvahListUpdateCallback = BrvahListUpdateCallback(adapter)

  @JvmField
  var mainThreadExecutor: Executor

  init {
    val executor: Executor = MainThreadExecutor()
    // An executor from config takes precedence over the main-thread fallback.
    mainThreadExecutor = config.executor ?: executor
  }

  @JvmField
  val listeners: CopyOnWriteArrayList<ListListener> = CopyOnWriteArrayList()

  fun notifyListeners(previousList: List<T>, commitCallback: Runnable?) {
    // Iterates a snapshot, so listeners added or removed meanwhile do not affect this pass.
    for (listener in listeners) {
      adapter.data
      listener.onCurrentListChanged()
    }
    // Runs after every listener, and also when there are none.
    commitCallback?.run()
  }
}
