package com.jallenia.videoduoduo.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.videoduoduo.net.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of every screen's ViewModel. R names the data source the screen uses; the base keeps none.
 */
open class BaseViewModel<R> : ViewModel() {

    /**
     * Runs [onRequest] on the IO dispatcher and hands its Result (Success, Failure or Error) to
     * [onSuccess] on the main thread. A throwable that escapes either block goes to [onError], also
     * on the main thread. The job ends with viewModelScope.
     */
    fun <T> launch(
        onRequest: suspend () -> Result<T>,
        onSuccess: suspend (Result<T>) -> Unit,
        onError: (Throwable) -> Unit
    ): Job = viewModelScope.launch(Dispatchers.Main) {
        try {
            val result = withContext(Dispatchers.IO) { onRequest() }
            onSuccess(result)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }

    /** The same with only a result handler (errors are dropped), so a trailing lambda is the result handler. */
    fun <T> launch(onRequest: suspend () -> Result<T>, onSuccess: suspend (Result<T>) -> Unit = {}): Job =
        launch(onRequest, onSuccess, {})
}
