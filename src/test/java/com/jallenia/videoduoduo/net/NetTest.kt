/*
 * Exercises the request/response pipeline under Robolectric: RequestInterceptor's form rewriting,
 * ResponseBodyConverter's decryption, execute's mapping of responses and exceptions to Result, and
 * a sign-in round trip against BackendServer. BackendServer is started once before the class. The
 * helper sent puts RequestInterceptor ahead of a final interceptor that captures the rewritten
 * body and answers with an empty 200, so no request leaves the process.
 */
package com.jallenia.videoduoduo.net

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdConfigHolder
import unnamed.DoublePointCoroutine
import unnamed.AppConfig
import unnamed.SpStore
import unnamed.doOneClickLogin
import unnamed.signIn

/** The request/response pipeline: interceptor, converter, execute, and a round trip to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class NetTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** Sends a form through RequestInterceptor and returns the JSON body that would go out. */
    private fun sent(url: String, form: FormBody): Map<String, String> {
        var body = ""
        // Interceptors run in the order added, so the capturing one sees the body after
        // RequestInterceptor rewrote it; it builds its own response and never proceeds further.
        val client = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(Interceptor { chain ->
            body = Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "")).build()
        }).build()
        client.newCall(Request.Builder().url(url).post(form).build()).execute().close()
        // The outgoing body is read as a JSON object whose values are all strings.
        return Gson().fromJson(body, object : TypeToken<Map<String, String>>() {}.type)
    }

    @Test
    fun interceptorEncryptsAllButTheExemptFieldsAndAddsTheCommonOnes() {
        SpStore.put("token", "tk")
        val form = FormBody.Builder().add("type", "3").add("doublePointSecret", "s1").add("errorMsg", "e").build()
        // On this path type goes out encrypted and decrypts back to "3"; doublePointSecret and
        // errorMsg stay in clear, and token, version, channel and fixed appClient and projectId
        // values are added.
        val m = sent("http://127.0.0.1/point/receiveShortVideoPoint", form)
        assertEquals(AdConfigHolder.encrypt("3"), m["type"])
        assertEquals("3", AdConfigHolder.decrypt(m["type"]!!))
        assertEquals(listOf("s1", "e", "tk", AppConfig.versionName, AppConfig.aliasCode, "100001", "36"),
            listOf("doublePointSecret", "errorMsg", "token", "version", "channel", "appClient", "projectId").map { m[it] })
        // On this other path the same form's type stays in clear, so which fields are encrypted
        // depends on the URL path.
        assertEquals("3", sent("http://127.0.0.1/prize/addVideoRecord", form)["type"])
    }

    @Test
    fun converterDecryptsOrFallsBackToTheRawText() {
        val gson = Gson()
        val converter = ResponseBodyConverter(gson, gson.getAdapter(object : TypeToken<BaseResponse<Int>>() {}))
        val json = """{"code":200,"msg":"ok","data":7}"""
        val type = MediaType.parse("text/plain")
        // The converter reads an encrypted body and plain JSON alike, so a body that does not
        // decrypt is parsed as it is.
        assertEquals(7, converter.convert(ResponseBody.create(type, AdConfigHolder.encrypt(json)))!!.data)
        assertEquals(7, converter.convert(ResponseBody.create(type, json))!!.data)
    }

    @Test
    fun executeMapsCodeAndThrowToResults() = runBlocking {
        // Code 200 gives Success with the data, any other code gives Failure with msg, and a throw
        // gives Error holding that same exception.
        assertEquals(Result.Success("d"), execute { BaseResponse(200, "ok", "d") })
        assertEquals(Result.Failure("no"), execute { BaseResponse(500, "no", "d") })
        val error = IllegalStateException()
        assertEquals(Result.Error(error), execute<String> { throw error })
    }

    @Test
    fun signingTwiceOnOneDayPaysOnceAndASecretDoublesOnce() = runBlocking {
        // The one-click login's token is stored so later requests carry it through the
        // interceptor.
        val login = doOneClickLogin("13600000001.n1") as Result.Success<LoginInfoBean>
        SpStore.put("token", login.data.token)
        val sign = signIn() as Result.Success<ReceiveGoldData>
        // A second sign-in on the same day fails with the backend's message, and the double-points
        // secret pays only on its first use.
        assertEquals(Result.Failure("今日已签到"), signIn())
        val double = DoublePointCoroutine(sign.data.doublePointSecret)
        assertTrue(double.invoke() is Result.Success)
        assertEquals(Result.Failure("奖励已领取"), double.invoke())
        val info = execute { api.pointInfo(hashMapOf<String, String>()) } as Result.Success
        // The points are the sign-in reward twice, once from signing and once from doubling; money
        // is points over 10,000 to two decimals, so 500 points give "0.05".
        assertEquals(2 * sign.data.receivePoint, info.data.point)
        assertEquals(String.format("%.2f", info.data.point / 10000.0), info.data.money)
    }
}
