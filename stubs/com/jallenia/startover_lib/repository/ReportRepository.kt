// Stand-in for the maker's base library (com.jallenia.startover_lib, not served): its report repository.
// It posts the fields as JSON to the report host, which the app finds through the system property
// app.reportUrl (the stand-in backend sets it), and reads {code,msg,data}.
package com.jallenia.startover_lib.repository

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jallenia.startover_lib.bean.AdSwitchBean
import com.jallenia.startover_lib.bean.BlackIdBean
import com.jallenia.startover_lib.net.NetResult
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ReportRepository {
    suspend fun getBlackId(params: Map<String, Any?>): NetResult<BlackIdBean> =
        post("getBlackId", params, BlackIdBean::class.java)

    suspend fun getAdSwitchV4(params: Map<String, Any?>): NetResult<AdSwitchBean> =
        post("getAdSwitchV4", params, AdSwitchBean::class.java)

    private suspend fun <T> post(name: String, params: Map<String, Any?>, type: Class<T>): NetResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val url = URL(System.getProperty("app.reportUrl", "https://report.service.example/") + name)
                val connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8")
                connection.outputStream.use { it.write(Gson().toJson(params).toByteArray()) }
                val answer = JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() }).asJsonObject
                if (answer["code"].asInt == 200) NetResult.Success(Gson().fromJson(answer["data"], type))
                else NetResult.Failed(answer["msg"].asString)
            } catch (e: Exception) {
                NetResult.Error(e)
            }
        }
}
