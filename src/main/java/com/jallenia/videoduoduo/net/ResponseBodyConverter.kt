/*
 * Converts a Retrofit response body into T by reading it as text and replacing that text with the
 * AdConfigHolder.decrypt result when the result is non-empty. The text is then parsed with the
 * given Gson TypeAdapter.
 */
package com.jallenia.videoduoduo.net

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.StringReader
import okhttp3.ResponseBody
import unnamed.AdConfigHolder
import unnamed.AppLogger
import unnamed.BodyConverter

class ResponseBodyConverter<T> : BodyConverter<ResponseBody, T> {
    val gson: Gson
    val adapter: TypeAdapter<T>

    constructor(gson: Gson, adapter: TypeAdapter<T>) {
        this.gson = gson
        this.adapter = adapter
    }

    /**
     * 转换方法
     */
    override fun convert(value: ResponseBody): T? {

        // string() drains the body, so it can be read only once; a decryption exception or an
        // empty result leaves this raw text to be parsed.
        var response: String = value.string()
        try {
            val decrypted = AdConfigHolder.decrypt(response)
            if (!TextUtils.isEmpty(decrypted)) {
                response = decrypted!!
            }
            AppLogger.logWithLevel(Log.ERROR, "解析：" + decrypted)
        } catch (e: Exception) {
            // an undecryptable body is parsed as it came
        }

        val jsonReader = gson.newJsonReader(StringReader(response))
        // The body and the reader are closed even when the adapter throws.
        try {
            return adapter.read(jsonReader)
        } finally {
            value.close()
            jsonReader.close()
        }
    }

}
