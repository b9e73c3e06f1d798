package unnamed

import java.lang.reflect.Method

/**
 * 方法缓存对象
 */
internal object MethodCache {
    /**
     * 当前方法集合
     */
    @JvmField
    var current: MethodSet? = null

    /**
     * 空方法集合
     */
    @JvmField
    val EMPTY: MethodSet = MethodSet(null, null, null)

    /**
     * 方法集合类
     */
    class MethodSet(
        val firstMethod: Method?,
        val secondMethod: Method?,
        val thirdMethod: Method?
    )
}
