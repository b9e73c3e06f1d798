/*
 * Keeps what list diffing for a BaseQuickAdapter works with: the adapter, its config, a
 * BrvahListUpdateCallback bound to the adapter, and an executor for main-thread work. The executor
 * comes from the config or, when the config has none, is a MainThreadExecutor that posts each
 * command to a Handler on the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig;
import com.chad.library.adapter.base.diff.ListChangeListener;

class AsyncListDiffer<T>(adapter: BaseQuickAdapter<T, *>, config: BrvahAsyncDifferConfig<T>) {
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
  val config: BrvahAsyncDifferConfig<T> = config

  @JvmField
  val callback: BrvahListUpdateCallback = BrvahListUpdateCallback(adapter)

  @JvmField
  var mainThreadExecutor: Executor

  init {
    mainThreadExecutor = config.mainThreadExecutor ?: MainThreadExecutor()
  }

  @JvmField
  val listeners: CopyOnWriteArrayList<ListChangeListener<T>> = CopyOnWriteArrayList()

  /**
   * Each listener gets the previous list and the adapter's current data, and the optional commit
   * callback runs only after all of them.
   */
  fun notifyListeners(previousList: List<T>, commitCallback: Runnable?) {
    for (listener in listeners) {
      adapter.data
      listener.onCurrentListChanged(previousList, adapter.data)
    }
    commitCallback?.run()
  }
}
