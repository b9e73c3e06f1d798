package com.jallenia.videoduoduo.net

/**
 * Built on first access, then reused.
 */
val api : ApiService by lazy {
    RetrofitFactory.getInstance().create("https://api.service.example/", ApiService::class.java)
}

suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T?> {
    val response = try {
        block()
    } catch (throwable: Throwable) {
        return Result.Error(throwable)
    }
    // Code 200 is a success even when data is null; any other code gives a Failure with the
    // server's msg.
    return if (response.code == 200) {
        Result.Success(response.data)
    } else {
        Result.Failure(response.msg)
    }
}
