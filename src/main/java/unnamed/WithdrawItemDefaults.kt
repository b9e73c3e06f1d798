/*
 * Supplies the withdrawal options. It returns cachedItems when that list is non-empty, otherwise
 * three default items parsed with Gson from a built-in JSON string.
 */
package unnamed

import com.jallenia.videoduoduo.bean.WithdrawItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WithdrawItemDefaults {
    var cachedItems: ArrayList<WithdrawItem> = arrayListOf()

    fun items(): ArrayList<WithdrawItem> {
        var current = cachedItems
        if (current.isEmpty()) {
            val defaultJson = "[{\"money\":\"0.3\",\"access\":\"1\",\"uniqueCode\":\"withdraw_30\",\"point\":\"3000\"},{\"money\":\"100\",\"access\":\"0\",\"uniqueCode\":\"withdraw_10000\",\"point\":\"1000000\"},{\"money\":\"200\",\"access\":\"0\",\"uniqueCode\":\"withdraw_20000\",\"point\":\"2000000\"}]"
            val type = object : TypeToken<List<WithdrawItem>>() {}.type
            // The parsed fallback is never stored in cachedItems, so each call made while the
            // cache is empty parses the JSON again.
            current = Gson().fromJson(defaultJson, type)
        }
        return current
    }
}
