/*
 * Sends the certification form's two withdrawal requests and the agreement lookup, each wrapped in
 * execute, which yields a Result of Success, Failure or Error. Every function switches to
 * Dispatchers.Main before calling back, so callbacks may update views directly.
 */
package com.jallenia.videoduoduo.dialog

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The certification form's requests. Each answers its callback on the main thread:
 * (success, the backend's message) or, for the agreement, (url, message).
 */
object VideoDuoDuoClearRepository {

    suspend fun applyWithdraw(
        phone: String, name: String, idCard: String, amount: String, mode: String,
        callback: (Boolean, String) -> Unit
    ) {
        // The map keys are the backend's form field names and must match exactly; values pass
        // through unchecked, so an empty phone goes as an empty string.
        val result = execute {
            api.applyWithdraw(
                hashMapOf<String, String>(
                    "mobile" to phone, "realName" to name, "idCardNo" to idCard,
                    "amount" to amount, "withdrawMethod" to mode
                )
            )
        }
        answer(result, callback)
    }

    /**
     * Like applyWithdraw, but identifies the earlier application by id and sends no amount or
     * method.
     */
    suspend fun reApplyWithdraw(phone: String, name: String, idCard: String, id: String, callback: (Boolean, String) -> Unit) {
        val result = execute {
            api.reApplyWithdraw(
                hashMapOf<String, String>("mobile" to phone, "realName" to name, "idCardNo" to idCard, "id" to id)
            )
        }
        answer(result, callback)
    }

    /** The agreement page's address (isSign false: the withdraw agreement). */
    suspend fun workAgreementUrl(isSign: Boolean, block: (String, String) -> Unit) {
        val result = execute {
            if (isSign) api.getYzhApiUserSignContract(hashMapOf<String, String>())
            else api.withdrawAgreement(hashMapOf<String, String>())
        }
        // On success the message is an empty string; on failure or error the url is empty, so a
        // caller can branch on the url.
        withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> block(result.data.url, "")
                is Result.Failure -> block("", result.errorMsg)
                is Result.Error -> block("", "请求错误，请检查网络")
            }
        }
    }

    /**
     * Shared by both withdrawal calls: Success gives (true, ""); Failure gives false with the
     * backend's errorMsg; Error gives false with a fixed network-error text.
     */
    private suspend fun answer(result: Result<Any?>, callback: (Boolean, String) -> Unit) {
        withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> callback(true, "")
                is Result.Failure -> callback(false, result.errorMsg)
                is Result.Error -> callback(false, "请求错误，请检查网络")
            }
        }
    }
}
