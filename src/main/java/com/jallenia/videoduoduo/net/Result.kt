/*
 * Outcome of one network call: Success carries the data, Failure a server message for a non-200
 * code, and Error a thrown exception.
 */
package com.jallenia.videoduoduo.net

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Failure(val errorMsg: String) : Result<Nothing>()

    data class Error(val t: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data = $data]"
            is Failure -> "Failure[errorMsg = $errorMsg]"
            is Error -> "Error[throwable = $t]"
        }
    }
}
