/*
 * Supplies a per-thread java.util.Random via ThreadLocal, created on a thread's first access, so
 * threads never share one.
 */
package unnamed

import java.util.Random

/**
 * 线程随机数提供者
 */
internal class ThreadRandomProvider : RandomIntProvider() {
    private val storage: RandomStorage = RandomStorage()

    override val random: Random get() = storage.get()

    /**
     * 内部类：随机数存储
     */
    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
