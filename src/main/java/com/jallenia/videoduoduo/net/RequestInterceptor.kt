/*
 * Rewrites each outgoing POST form request into a JSON body built from a map. Form values go into
 * the map passed through AdConfigHolder.encrypt unless they are exempted. Five common parameters
 * are then added, and Gson serializes the map. Other requests go on unchanged.
 */
package com.jallenia.videoduoduo.net

import com.google.gson.Gson
import java.io.IOException
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import unnamed.AdConfigHolder
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.SpStore
import unnamed.StringUtils

/**
 * Turns POST form bodies into an encrypted JSON body with the common request parameters added.
 */
class RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only a POST whose body is a FormBody is rewritten; a GET, or a POST with a JSON or
        // multipart body, reaches chain.proceed untouched.
        if (request.method() == "POST" && request.body() is FormBody) {
            val formBodyBuilder = FormBody.Builder()
            val body = request.body() as FormBody?
            val encryptionParamsMap = HashMap<String, String>()
            val url = request.url().url().toString()

            for (i in 0 until body!!.size()) {
                // The two name checks apply per field, but the three URL checks hold for the whole
                // request, so on a URL containing prize/addVideoRecord every field is sent
                // unencrypted.
                if (body.encodedName(i) == "doublePointSecret" || body.encodedName(i) == "errorMsg" || StringUtils.contains(
                        url,
                        "report.service.example"
                    ) || StringUtils.contains(
                        url,
                        "prize/getPrizePoint"
                    ) || StringUtils.contains(url, "prize/addVideoRecord")
                ) {
                    // Keys go into a HashMap, so a form that repeats a name keeps only its last
                    // value.
                    encryptionParamsMap[body.encodedName(i)] = body.value(i)
                } else {
                    encryptionParamsMap[body.encodedName(i)] =
                        AdConfigHolder.encrypt(body.value(i))
                }
                formBodyBuilder.add(body.name(i), body.value(i))
            }
            // These five entries are written after the form fields and overwrite any form field
            // with the same name, e.g. a submitted version field is replaced by
            // AppConfig.versionName.
            encryptionParamsMap["token"] = SpStore.get("token", "") as String
            encryptionParamsMap["version"] = AppConfig.versionName
            encryptionParamsMap["channel"] = AppConfig.aliasCode
            encryptionParamsMap["appClient"] = "100001"
            encryptionParamsMap["projectId"] = "36"
            AppLogger.log("token--------->" + "******")
            AppLogger.log("version--------->" + AppConfig.versionName)
            AppLogger.log("channel--------->" + AppConfig.aliasCode)
            AppLogger.log("appClient--------->" + "100001")
            AppLogger.log("projectId--------->" + "36")

            AppLogger.log("cqw--------->" + Gson().toJson(encryptionParamsMap - "token"))

            val requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                Gson().toJson(encryptionParamsMap)
            )
            request = request.newBuilder().post(requestBody).build()
        }


        return chain.proceed(request)
    }



}
