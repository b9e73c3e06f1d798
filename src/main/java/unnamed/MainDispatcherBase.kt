package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class MainDispatcherBase : CoroutineDispatcher() {
    abstract fun immediate(): MainDispatcherBase

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        check(parallelism)
        // The same dispatcher is returned, so the parallelism value only goes through check.
        return this
    }

    override fun toString(): String {
        val main = MainDispatcherHolder.main
        val s = if (this === main) {
            "Dispatchers.Main"
        } else {
            // 不支持 immediate 时按 null 处理
            val immediate = try {
                main.immediate()
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === immediate) "Dispatchers.Main.immediate" else null
        }
        // Neither main nor its immediate form: fall back to class name plus hashHex.
        return s ?: "${this::class.java.simpleName}@${this.hashHex()}"
    }
}
