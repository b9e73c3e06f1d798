package unnamed

import com.jallenia.ad.util.MMKVUtil
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store (MMKV): get returns the stored value of the default's type, or the default.
 */
object SpStore {
    @JvmStatic
    operator fun get(key: String, defaultValue: Any): Any = MMKVUtil.get(key, defaultValue)

    @JvmStatic
    fun put(key: String, value: Any) = MMKVUtil.save(key, value)

    @JvmStatic
    fun delete(key: String) = MMKV.defaultMMKV().removeValueForKey(key)
}
