// Stand-in for the maker's base library (com.jallenia.startover_lib, not served): the result of a
// ReportRepository call and the success / failedAndError handlers the app chains on it.
package com.jallenia.startover_lib.net

sealed class NetResult<out T> {
    class Success<out T>(val data: T) : NetResult<T>()
    class Failed(val msg: String) : NetResult<Nothing>()
    class Error(val t: Throwable) : NetResult<Nothing>()
}

inline fun <T> NetResult<T>.success(block: (T) -> Unit): NetResult<T> {
    if (this is NetResult.Success) block(data)
    return this
}

inline fun <T> NetResult<T>.failedAndError(block: () -> Unit): NetResult<T> {
    if (this !is NetResult.Success) block()
    return this
}
