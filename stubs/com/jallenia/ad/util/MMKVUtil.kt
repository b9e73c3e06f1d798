// Stand-in for the maker's ad library (com.jallenia.ad, not served): its key-value helper, storing for real
// through MMKV; get returns the stored value of the default's type, or the default.
package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

object MMKVUtil {
    fun save(key: String, value: Any) {
        val kv = MMKV.defaultMMKV()
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    fun get(key: String, defaultValue: Any): Any {
        val kv = MMKV.defaultMMKV()
        return when (defaultValue) {
            is Boolean -> kv.decodeBool(key, defaultValue)
            is Int -> kv.decodeInt(key, defaultValue)
            is Long -> kv.decodeLong(key, defaultValue)
            is Float -> kv.decodeFloat(key, defaultValue)
            else -> kv.decodeString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
