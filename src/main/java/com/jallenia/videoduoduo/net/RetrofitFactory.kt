/*
 * Builds Retrofit services that share one OkHttp client and decrypt-then-parse responses, and
 * wraps service calls into Result. The api property creates ApiService once, on first use; execute
 * then runs a suspend call and sorts its outcome.
 */
package com.jallenia.videoduoduo.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

val api : ApiService by lazy {
    // The app.baseUrl system property, when set, overrides the default base URL; Retrofit requires
    // it to end in a slash.
    RetrofitFactory.getInstance().create(System.getProperty("app.baseUrl", "https://api.service.example/"), ApiService::class.java)
}

/**
 * Any Throwable from block becomes Error; otherwise code 200 yields Success with data, and any
 * other code, e.g. 404, yields Failure with msg.
 */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> {
    val response = try {
        block()
    } catch (throwable: Throwable) {
        return Result.Error(throwable)
    }
    return if (response.code == 200) {
        Result.Success(response.data)
    } else {
        Result.Failure(response.msg)
    }
}

/**
 * One OkHttp client (RequestInterceptor) and the app's response converter for every service.
 */
class RetrofitFactory private constructor() {
    /**
     * The factory is a single lazy instance, so every service shares this client, its interceptor
     * and its 15-second timeouts.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(RequestInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun <S> create(baseUrl: String, service: Class<S>): S = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(BodyConverterFactory(Gson()))
        .build()
        .create(service)

    /** Hands every response body to ResponseBodyConverter. */
    private class BodyConverterFactory(private val gson: Gson) : Converter.Factory() {
        @Suppress("UNCHECKED_CAST")
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
            ResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>)
    }

    companion object {
        private val factory by lazy { RetrofitFactory() }

        @JvmStatic
        fun getInstance() = factory
    }
}
